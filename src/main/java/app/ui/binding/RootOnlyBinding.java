/*
 * Binds a layout whose only mapped view is its root ConstraintLayout; mapBindings gets a one-slot
 * array and no id map, so it looks up nothing but the root. The binding holds no variables or
 * observables and only moves dirtyFlags between 1 after invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class RootOnlyBinding extends EmptyBaseBinding {

    public final ConstraintLayout rootLayout;

    public RootOnlyBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root) {
        // With size 1 and a null id map, slot 0, the root, is the only entry.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null));
    }

    private RootOnlyBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange always
        // returns false.
        super(dataBindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Executes the bindings; this layout binds no expressions, so only the flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Reports every id as set, though nothing is stored.
        return true;
    }

    public long dirtyFlags = -1;
}
