/*
 * Concrete binding for the IPTV player layout. viewIds gives each of 19 view ids a distinct slot
 * from 1 to 19, and mapBindings fills a 20-slot array with the root MotionLayout in slot 0. The
 * private constructor then casts each slot to the type PlayerBaseBinding expects. No variables or
 * expressions are bound, so invalidateAll only sets the dirty flag and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

import androidx.databinding.DataBindingComponent;
import support.binding.BindingComponent;

public class PlayerBinding2 extends PlayerBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.guideline_h01, 1);
        viewIds.put(R.id.guideline_h03, 2);
        // Slot numbers do not follow declaration order, and the constructor reads them by number.
        // For example, image_cast is slot 15 and goes in as castImage.
        viewIds.put(R.id.image_cast, 15);
        viewIds.put(R.id.image_close, 13);
        viewIds.put(R.id.image_play, 18);
        viewIds.put(R.id.image_queue, 17);
        viewIds.put(R.id.image_track_thumb, 8);
        viewIds.put(R.id.image_volume, 19);
        viewIds.put(R.id.recycler_queue, 6);
        viewIds.put(R.id.recycler_track, 3);
        viewIds.put(R.id.text_category, 5);
        viewIds.put(R.id.text_title, 14);
        viewIds.put(R.id.text_track_artist, 11);
        viewIds.put(R.id.text_track_title, 10);
        viewIds.put(R.id.view_active_track, 7);
        viewIds.put(R.id.view_control_container, 16);
        viewIds.put(R.id.view_cover, 9);
        viewIds.put(R.id.view_queue_container, 4);
        viewIds.put(R.id.view_toolbar, 12);
    }

    /**
     * The constructor the data-binding mapper calls.
     */
    public PlayerBinding2(DataBindingComponent bindingComponent, View root) {
        this(BindingComponent.of(bindingComponent), root);
    }

    public PlayerBinding2(BindingComponent bindingComponent, View root) {
        // The size 20 is the highest slot, 19, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    private PlayerBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        // There is no mboundView0 field here: slot 0 is the MotionLayout, which becomes
        // motionLayout in the base class.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (Guideline) bindings[2], (ImageView) bindings[15], (ImageView) bindings[13], (ImageView) bindings[18], (ImageView) bindings[17], (ImageView) bindings[8], (ImageView) bindings[19], (MotionLayout) bindings[0], (RecyclerView) bindings[6], (RecyclerView) bindings[3], (AppCompatTextView) bindings[5], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[10], (View) bindings[7], (View) bindings[16], (View) bindings[9], (View) bindings[4], (View) bindings[12]);
        // Clears the root's binding tag after mapping, then registers this binding on the root.
        motionLayout.setTag(null);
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
            // Nonzero means pending, and executeBindings resets it to 0.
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
        // Returns true for every variable id and ignores the object.
        return true;
    }
}
