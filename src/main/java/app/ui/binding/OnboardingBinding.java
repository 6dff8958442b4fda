/*
 * Binds an onboarding screen whose root is a MotionLayout containing four guidelines, a background
 * view, four images, a next button and sub and title texts, and binds no expressions. mapBindings
 * fills thirteen slots with the root first. The constructor hands all thirteen to the base class
 * in the base's own order, tags the root with this binding and starts dirtyFlags at 1 through
 * invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class OnboardingBinding extends MotionBaseBinding {

    /**
     * Slots 1 to 12 follow the put order; slot 0 is the MotionLayout root, which gives the size 13
     * used below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.guideline_v01, 1);
        viewIds.put(R.id.guideline_v02, 2);
        viewIds.put(R.id.guideline_text_limit, 3);
        viewIds.put(R.id.guideline_h01, 4);
        viewIds.put(R.id.view_background, 5);
        viewIds.put(R.id.image_01, 6);
        viewIds.put(R.id.image_02, 7);
        viewIds.put(R.id.image_03, 8);
        viewIds.put(R.id.image_04, 9);
        viewIds.put(R.id.button_next, 10);
        viewIds.put(R.id.text_sub, 11);
        viewIds.put(R.id.text_title, 12);
    }

    public OnboardingBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 13, null, viewIds));
    }

    private OnboardingBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // The base takes 10 button_next, 4 guideline_h01, 3 guideline_text_limit, 1 guideline_v01,
        // 2 guideline_v02, 6 to 9 for image_01 to image_04, 0 the MotionLayout root, 11 text_sub,
        // 12 text_title, then 5 view_background.
        super(dataBindingComponent, root, 0, (ImageButton) bindings[10], (Guideline) bindings[4], (Guideline) bindings[3], (Guideline) bindings[1], (Guideline) bindings[2], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (MotionLayout) bindings[0], (TextView) bindings[11], (TextView) bindings[12], (View) bindings[5]);
        closeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Executes the bindings; this layout binds no expressions, so only the flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observable is registered (the local field count is 0), so no change is handled.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    public long dirtyFlags = -1;
}
