/*
 * Maps a video grid item layout into ItemOverlayBindingBase's fields: thumbnail, duration text,
 * cover, disable overlay, and selection background and icon. No variables are bound, so the single
 * flag bit set by invalidateAll only marks a pending rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class VideoItemBinding extends ItemOverlayBindingBase {

    public static final SparseIntArray viewIndexes;

    static {
        (viewIndexes = new SparseIntArray()).put(R.id.image_thumb, 1);
        VideoItemBinding.viewIndexes.put(R.id.text_duration, 2);
        VideoItemBinding.viewIndexes.put(R.id.view_cover, 3);
        VideoItemBinding.viewIndexes.put(R.id.view_disable, 6);
        VideoItemBinding.viewIndexes.put(R.id.view_selection_background, 4);
        VideoItemBinding.viewIndexes.put(R.id.view_selection_icon, 5);
    }

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public VideoItemBinding(final androidx.databinding.DataBindingComponent b, final View root) {
        // Maps the layout's views once and hands them to the main constructor.
        this(b, root, ViewDataBinding.mapBindings(b, root, 7, null, VideoItemBinding.viewIndexes));
    }

    private VideoItemBinding(final androidx.databinding.DataBindingComponent b, final View root, final Object[] bindings) {
        // Order follows the base constructor: slot 6, the disable view, is passed before slots 4
        // and 5, so slot numbers are not in argument order.
        super(b, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2], (View) bindings[3], (View) bindings[6], (View) bindings[4], (View) bindings[5]);
        this.dirtyFlags = -1L;
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        // Clears the root's lookup tag, then records this binding on it so
        // DataBindingUtil.getBinding returns it for that view.
        rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Any variable id counts as handled; none is stored.
        return true;
    }
}
