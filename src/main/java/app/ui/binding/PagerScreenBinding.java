/*
 * Binds a pager screen whose root ConstraintLayout holds a ViewPager2 and an included toolbar
 * layout, and the toolbar's binding is nested inside this one. The toolbar binding is registered
 * as contained, invalidated along with this one, given the same lifecycle owner, checked in
 * hasPendingBindings and executed from executeBindings, so callers drive both through this
 * binding. onFieldChange treats local field 0 as the toolbar and sets bit 1 when its field id is
 * 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cast.screenmirroring.smarttv.chromecast.R;

public class PagerScreenBinding extends PagerBaseBinding {

    /**
     * Three slots to match mapBindings below: the root in 0, the included toolbar in 1 and the
     * pager in 2.
     */
    public static final ViewDataBinding.IncludedLayouts viewIds = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIdMap;

    static {
        // The toolbar_explorer layout is included as view 1 of the root.
        viewIds.setIncludes(0, new String[]{"toolbar_explorer"}, new int[]{1}, new int[]{R.layout.toolbar_explorer});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.pager, 2);
    }

    public final ConstraintLayout rootLayout;

    public PagerScreenBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, viewIds, viewIdMap));
    }

    private PagerScreenBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves the observable slot that onFieldChange reads as the
        // toolbar.
        super(dataBindingComponent, root, 1, (ViewPager2) bindings[2], (ToolbarBinding) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        ViewDataBinding toolbarViewDataBinding = this.toolbar;
        if (toolbarViewDataBinding != null) {
            // Makes this binding the toolbar's container, so a rebind the toolbar requests is
            // routed through this binding's requestRebind.
            setContainedBinding(toolbarViewDataBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and executes the pending bindings of the included toolbar.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // Only slot 0 exists; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarBinding) observable, fieldId);
    }

    private boolean onChangeToolbar(final ToolbarBinding toolbar, final int fieldId) {
        // Field id 0 means the whole toolbar object changed; other ids are left unhandled and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    // Reports whether this binding or the included toolbar is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    // Marks everything dirty, including the toolbar, and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the toolbar as well makes its next pass rebind everything, not only what it
        // had marked dirty.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner down so LiveData used by the toolbar's bindings is observed under the
        // same owner as this screen.
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    public long dirtyFlags = -1;
}
