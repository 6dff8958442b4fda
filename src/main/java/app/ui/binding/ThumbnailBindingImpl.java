/*
 * Finds the single thumbnail image by id and passes it to ThumbnailBinding, which exposes it under
 * two field names. Nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class ThumbnailBindingImpl extends ThumbnailBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public ThumbnailBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // Two slots: slot 0 is the root layout, found by its tag, and slot 1 is image_thumb.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIndexes));
    }

    private ThumbnailBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and requests a pass; that pass only resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between an invalidateAll and the executeBindings that follows it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int viewId, Object object) {
        // Returns true for any id without storing a value.
        return true;
    }

    static {
        viewIndexes.put(R.id.image_thumb, 1);
    }
}
