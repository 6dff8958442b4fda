/*
 * Binding for a video preview layout with a preview image, close and play icons, a linear progress
 * bar, a buffering spinner and two texts. The seven id-mapped views fill slots 1 to 7 of an
 * eight-slot array, with slot 0 holding the root ConstraintLayout. They are passed to
 * LoadingProgressBinding in that class's parameter order, and the rebind pass only resets the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.databinding.DataBindingComponent;
import support.binding.BindingComponent;

public class VideoPreviewBinding extends LoadingProgressBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        // These slot numbers differ from the constructor's argument order, which starts with close
        // (3), play (4) and preview (2).
        viewIds.put(R.id.progress_bar, 1);
        viewIds.put(R.id.image_preview, 2);
        viewIds.put(R.id.image_close, 3);
        viewIds.put(R.id.image_play, 4);
        viewIds.put(R.id.progress_buffering, 5);
        viewIds.put(R.id.text_primary, 6);
        viewIds.put(R.id.text_secondary, 7);
    }

    /**
     * The constructor the data-binding mapper calls.
     */
    public VideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(BindingComponent.of(bindingComponent), root);
    }

    public VideoPreviewBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private VideoPreviewBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's actual type. For example, slot 1 (progress_bar) is cast
        // to LinearProgressIndicator and slot 5 (progress_buffering) to ProgressBar, so swapping
        // them would throw ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (LinearProgressIndicator) bindings[1], (ProgressBar) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        mboundView0 = (ConstraintLayout) bindings[0];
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
            // Any nonzero flag means a rebind is pending until executeBindings sets it back to 0.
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
        return true;
    }
}
