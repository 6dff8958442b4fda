/*
 * Binds the photo screen layout, whose root is a MotionLayout, to the fields of
 * TransformBaseBinding. The constructor has mapBindings fill twenty slots (the root plus nineteen
 * id-tagged views), then casts each slot to its widget type and passes it in the base
 * constructor's order. No variables or expressions are bound, so invalidateAll, hasPendingBindings
 * and executeBindings only set, read and clear one dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public class TransformBinding extends TransformBaseBinding {

    /**
     * Slot numbers follow insertion order, from image_close at 1 to image_timer at 19, and the
     * constructor indexes the bindings array by them.
     */
    public static final SparseIntArray sViewsWithIds;
    public final MotionLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_close, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.image_cast, 3);
        sViewsWithIds.put(R.id.guideline_h01, 4);
        sViewsWithIds.put(R.id.guideline_h03, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.recycler_preview, 7);
        sViewsWithIds.put(R.id.recycler_photo, 8);
        sViewsWithIds.put(R.id.view_bg_bottom, 9);
        sViewsWithIds.put(R.id.image_add, 10);
        sViewsWithIds.put(R.id.image_play, 11);
        sViewsWithIds.put(R.id.image_more, 12);
        sViewsWithIds.put(R.id.view_expand_button, 13);
        sViewsWithIds.put(R.id.flow_transform, 14);
        sViewsWithIds.put(R.id.image_rotate_left, 15);
        sViewsWithIds.put(R.id.image_rotate_right, 16);
        sViewsWithIds.put(R.id.image_flip_horizontal, 17);
        sViewsWithIds.put(R.id.image_flip_vertical, 18);
        sViewsWithIds.put(R.id.image_timer, 19);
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

    public TransformBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Twenty is the root at slot 0 plus the nineteen ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, sViewsWithIds));
    }

    private TransformBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // In the base order: flow_transform (14) and the guidelines (4, 5) come first. Then add
        // (10), cast (3), close (1), flip horizontal (17) and vertical (18), more (12), play (11),
        // rotate left (15) and right (16), timer (19), progress (6), photo recycler (8), preview
        // recycler (7), title (2), bottom background (9) and expand view (13).
        super(bindingComponent, view, 0, (Flow) bindings[14], (Guideline) bindings[4], (Guideline) bindings[5], (AppCompatImageView) bindings[10], (ImageView) bindings[3], (ImageView) bindings[1], (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[19], (LinearProgressIndicator) bindings[6], (RecyclerView) bindings[8], (RecyclerView) bindings[7], (TextView) bindings[2], (View) bindings[9], (View) bindings[13]);
        this.mDirtyFlags = -1;
        MotionLayout motionLayout = (MotionLayout) bindings[0];
        this.mboundView0 = motionLayout;
        // Clears the root's layout tag now that mapping is done; the tag set next on the passed
        // view links it to this binding.
        motionLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices with no variables or observed fields; requestRebind schedules
            // executeBindings to clear it.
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
