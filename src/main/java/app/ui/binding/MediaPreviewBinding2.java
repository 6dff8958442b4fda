/*
 * Binds a media preview layout whose root ConstraintLayout holds a progress bar, a preview image,
 * close and play images, a buffering ProgressBar and two text lines. The constructor maps the root
 * plus seven id-tagged views into eight slots and hands them to ProgressBaseBinding in that
 * class's argument order. Binding state is a single dirty flag: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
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

public class MediaPreviewBinding2 extends ProgressBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.image_preview, 2);
        sViewsWithIds.put(R.id.image_close, 3);
        sViewsWithIds.put(R.id.image_play, 4);
        sViewsWithIds.put(R.id.progress_buffering, 5);
        sViewsWithIds.put(R.id.text_primary, 6);
        sViewsWithIds.put(R.id.text_secondary, 7);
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

    public MediaPreviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root at 0 and one for each of the seven ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private MediaPreviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class takes the close (slot 3), play (4) and preview (2) images first, then the
        // progress indicator (1), the buffering bar (5) and the two texts (6, 7).
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[2], (LinearProgressIndicator) bindings[1], (ProgressBar) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clearing the root's tag drops the layout tag read during mapping, leaving the view tag
        // set next as the link back to this binding.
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
