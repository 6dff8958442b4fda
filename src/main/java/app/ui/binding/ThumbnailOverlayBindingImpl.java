/*
 * Finds a thumbnail image and two overlay views by id and passes them, in slot order 1 to 3, to
 * its base binding; no data is bound. The root layout is kept in rootLayout. Binding passes only
 * clear the dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

/**
 * thumbnail view with overlays
 * - blur
 * - stroke
 */
public class ThumbnailOverlayBindingImpl extends SimpleBaseBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.image_thumb, 1);
        viewIndexes.put(R.id.view_blur, 2);
        viewIndexes.put(R.id.view_stroke, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public ThumbnailOverlayBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // Four slots: slot 0 is the root, found by its tag, and slots 1 to 3 are image_thumb,
        // view_blur and view_stroke.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexes));
    }

    private ThumbnailOverlayBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (View) bindings[2], (View) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Registers the binding on the root view under R.id.dataBinding so it can be retrieved
        // from that view.
        view.setTag(R.id.dataBinding, this);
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
        // There are no observable fields, so a change is never handled.
        return false;
    }

    @Override
    public boolean setVariable(int viewId, Object object) {
        return true;
    }
}
