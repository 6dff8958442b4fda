/*
 * Concrete photo-layout binding. It maps the close, play and photo-list views by id into slots 1
 * to 3, hands them to PhotoBaseBinding, and keeps the root ConstraintLayout from slot 0. It binds
 * no variables, so its rebind pass only clears the dirty flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

import androidx.databinding.DataBindingComponent;
import support.binding.BindingComponent;

public class PhotoBinding extends PhotoBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        viewIds.put(R.id.image_close, 1);
        viewIds.put(R.id.image_play, 2);
        viewIds.put(R.id.recycler_photo, 3);
    }

    /**
     * The constructor the data-binding mapper calls.
     */
    public PhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(BindingComponent.of(bindingComponent), root);
    }

    public PhotoBinding(BindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private PhotoBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (RecyclerView) bindings[3]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root's binding tag, then records this binding on the root so the library can
        // look it up from the view.
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings runs.
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Accepts any variable id and reports it as set without storing anything, since
        // executeBindings has no values to apply.
        return true;
    }
}
