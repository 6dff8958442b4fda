/*
 * Binds a selectable thumbnail whose root ConstraintLayout holds a thumbnail image, a selection
 * background, a selection icon and a disable overlay view. Construction fills five slots and
 * passes them to ImageOverlayBaseBinding. The only binding state is one dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class SelectionThumbBinding extends ImageOverlayBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_thumb, 1);
        sViewsWithIds.put(R.id.view_selection_background, 2);
        sViewsWithIds.put(R.id.view_selection_icon, 3);
        sViewsWithIds.put(R.id.view_disable, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public SelectionThumbBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: the root at 0, and image_thumb, view_selection_background,
        // view_selection_icon and view_disable at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private SelectionThumbBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passed as thumbnail (slot 1), disable view (4), selection background (2) and selection
        // icon (3), matching the base constructor's order.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (View) bindings[4], (View) bindings[2], (View) bindings[3]);
        // Overwritten straight away by invalidateAll, which sets 1 and requests a rebind.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
