/*
 * Binds the device list screen layout by looking up thirteen views by id, passing them to
 * DeviceListBaseBinding and keeping the root ConstraintLayout itself. The layout has no variables
 * or expressions, so the dirty flag only records that a pass is pending. invalidateAll sets it and
 * schedules executeBindings through requestRebind, and executeBindings clears it without updating
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

import com.airbnb.lottie.LottieAnimationView;

public class DeviceListBinding extends DeviceListBaseBinding {
    /**
     * Slot numbers here must match the indexes cast in the private constructor. The array passed
     * to mapBindings has 14 slots, one per id plus slot 0 for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIds.put(R.id.view_header, 1);
        viewIds.put(R.id.image_close, 2);
        viewIds.put(R.id.image_icon_header, 3);
        viewIds.put(R.id.text_title, 4);
        viewIds.put(R.id.text_hint, 5);
        viewIds.put(R.id.space_bottom_header, 6);
        viewIds.put(R.id.view_loading, 7);
        viewIds.put(R.id.recycle_device, 8);
        viewIds.put(R.id.text_help_title, 9);
        viewIds.put(R.id.text_help_hint, 10);
        viewIds.put(R.id.text_guide_setup, 11);
        viewIds.put(R.id.view_item, 12);
        viewIds.put(R.id.text_contact, 13);
    }

    public DeviceListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private DeviceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 13
        // (text_contact) goes in as textContact and slot 7 (view_loading) as viewLoading.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (RecyclerView) bindings[8],
                (Space) bindings[6],
                (TextView) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (View) bindings[1],
                (View) bindings[12],
                (LottieAnimationView) bindings[7]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding under R.id.dataBinding on the root is what lets the binding be
        // looked up again from that view.
        root.setTag(R.id.dataBinding, this);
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
