/*
 * Maps the full player layout into AbstractPlayerBinding's fields without binding any variables.
 * The static table gives each of 25 view ids a slot in the array mapBindings fills, with slot 0
 * the root MotionLayout. The private constructor then casts each slot and passes it in the base
 * constructor's parameter order. The dirty flag only records that an invalidation is pending, and
 * executeBindings just clears it because there is nothing to copy into the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.slider.Slider;

public class PlayerBinding3 extends AbstractPlayerBinding {
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.guideline_h01, 1);
        viewIndexes.put(R.id.guideline_h03, 2);
        viewIndexes.put(R.id.recycler_track, 3);
        viewIndexes.put(R.id.view_queue_container, 4);
        viewIndexes.put(R.id.recycler_queue, 5);
        viewIndexes.put(R.id.view_active_track, 6);
        viewIndexes.put(R.id.image_track_thumb, 7);
        viewIndexes.put(R.id.view_cover, 8);
        viewIndexes.put(R.id.text_track_title, 9);
        viewIndexes.put(R.id.text_track_artist, 10);
        viewIndexes.put(R.id.image_add, 11);
        viewIndexes.put(R.id.view_toolbar, 12);
        viewIndexes.put(R.id.image_close, 13);
        viewIndexes.put(R.id.text_title, 14);
        viewIndexes.put(R.id.image_cast, 15);
        viewIndexes.put(R.id.view_control_container, 16);
        viewIndexes.put(R.id.slider_time, 17);
        viewIndexes.put(R.id.text_progress, 18);
        viewIndexes.put(R.id.flow_control, 19);
        viewIndexes.put(R.id.image_queue, 20);
        viewIndexes.put(R.id.image_shuffle, 21);
        viewIndexes.put(R.id.image_play, 22);
        viewIndexes.put(R.id.image_repeat, 23);
        viewIndexes.put(R.id.image_volume, 24);
        viewIndexes.put(R.id.progress_buffering, 25);
    }

    public long dirtyFlags;

    public PlayerBinding3(final androidx.databinding.DataBindingComponent b, final View root) {
        // Maps the layout's views once and hands them to the main constructor.
        this(b, root, mapBindings(b, root, 26, null, viewIndexes));
    }

    private PlayerBinding3(final androidx.databinding.DataBindingComponent b, final View root, final Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, slot 14,
        // text_title, fills textTrackTitle, while slot 9, text_track_title, fills trackTitleText,
        // and slot 19, the Flow, comes first. A wrong index here still compiles when the types
        // match, so check each one against the table.
        super(b, root, 0, (Flow) bindings[19], (Guideline) bindings[1], (Guideline) bindings[2], (ImageView) bindings[11], (ImageView) bindings[15], (ImageView) bindings[13], (ImageView) bindings[22], (ImageView) bindings[20], (ImageView) bindings[23], (ImageView) bindings[21], (ImageView) bindings[7], (ImageView) bindings[24], (MotionLayout) bindings[0], (ProgressBar) bindings[25], (RecyclerView) bindings[5], (RecyclerView) bindings[3], (Slider) bindings[17], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[9], (View) bindings[6], (View) bindings[16], (View) bindings[8], (View) bindings[4], (View) bindings[12]);
        this.dirtyFlags = -1L;
        // Clears the tag the root carried for lookup, then tags it with this binding so
        // DataBindingUtil.getBinding can find it from the view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Every id is reported as handled, though no variable is stored.
        return true;
    }
}
