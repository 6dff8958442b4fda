/*
 * Binds the video player layout, whose root is a MotionLayout, by finding twenty-two views by id
 * and passing them with the root to AbstractPlayerCompactBinding. It declares no variables, so
 * executeBindings never changes a view and only clears dirtyFlags. invalidateAll sets the flag and
 * calls requestRebind, and hasPendingBindings reports whether a pass is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.slider.Slider;

public class VideoPlayerBinding extends AbstractPlayerCompactBinding {
    /**
     * Ids take slots 1 to 22 and slot 0 is the MotionLayout root, which is why mapBindings is
     * asked for 23 slots. A new id needs both a new slot here and a matching cast in the private
     * constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.image_close, 1);
        viewIds.put(R.id.text_title, 2);
        viewIds.put(R.id.image_cast, 3);
        viewIds.put(R.id.guideline_v01, 4);
        viewIds.put(R.id.guideline_v02, 5);
        viewIds.put(R.id.recycler_video, 6);
        viewIds.put(R.id.view_queue_container, 7);
        viewIds.put(R.id.view_queue_option, 8);
        viewIds.put(R.id.text_auto_play, 9);
        viewIds.put(R.id.switch_auto_play, 10);
        viewIds.put(R.id.image_add, 11);
        viewIds.put(R.id.recycler_queue, 12);
        viewIds.put(R.id.view_control_container, 13);
        viewIds.put(R.id.slider_time, 14);
        viewIds.put(R.id.text_time, 15);
        viewIds.put(R.id.flow_control, 16);
        viewIds.put(R.id.image_queue, 17);
        viewIds.put(R.id.image_seek_rewind, 18);
        viewIds.put(R.id.image_play, 19);
        viewIds.put(R.id.image_seek_forward, 20);
        viewIds.put(R.id.image_volume, 21);
        viewIds.put(R.id.progress_buffering, 22);
    }

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views grouped by type rather than in slot order. For example,
        // slot 16 (flow_control) comes first, slot 0 sits between the image views and the progress
        // bar, and slots 13, 7 and 8 close the list as plain Views.
        super(bindingComponent, root, 0,
                (Flow) bindings[16],
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (ImageView) bindings[11],
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[19],
                (ImageView) bindings[17],
                (ImageView) bindings[20],
                (ImageView) bindings[18],
                (ImageView) bindings[21],
                (MotionLayout) bindings[0],
                (ProgressBar) bindings[22],
                (RecyclerView) bindings[12],
                (RecyclerView) bindings[6],
                (Slider) bindings[14],
                (SwitchCompat) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[15],
                (TextView) bindings[2],
                (View) bindings[13],
                (View) bindings[7],
                (View) bindings[8]);
        this.dirtyFlags = -1;
        // Clears the tag of the superclass's motionLayout view before this binding tags the root
        // under R.id.dataBinding.
        this.motionLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // This runs on the pass scheduled by requestRebind. With no bound expressions, clearing
        // the flag is all it does.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
