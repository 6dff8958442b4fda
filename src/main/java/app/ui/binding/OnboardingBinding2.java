/*
 * Binds the onboarding screen. The constructor finds nine views by id, with the root in slot 0,
 * and passes them to the base class in its parameter order. The screen has no variables or
 * observed fields. invalidateAll, hasPendingBindings and executeBindings therefore only manage the
 * one dirty flag, and setVariable stores nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class OnboardingBinding2 extends OnboardingBindingBase {

    /**
     * Slots 1 to 9: back image, title, banner, two guide images, two guide texts, the start button
     * and the Wi-Fi setup button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.image_banner, 3);
        sViewsWithIds.put(R.id.image_guide_01, 4);
        sViewsWithIds.put(R.id.image_guide_02, 5);
        sViewsWithIds.put(R.id.text_guide_01, 6);
        sViewsWithIds.put(R.id.text_guide_02, 7);
        sViewsWithIds.put(R.id.button_start, 8);
        sViewsWithIds.put(R.id.button_setup_wifi, 9);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;


    public OnboardingBinding2(@NonNull DataBindingComponent bindings, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 10, null, sViewsWithIds));
    }
    private OnboardingBinding2(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Argument order follows the base constructor, not slot order. The Wi-Fi button (slot 9)
        // and start button (8) come first, then the back image 1, banner 3, guide images 4 and 5,
        // guide texts 6 and 7, and the title 2 last.
        super(bindings, root, 0
            , (com.google.android.material.button.MaterialButton) bindingComponents[9]
            , (com.google.android.material.button.MaterialButton) bindingComponents[8]
            , (android.widget.ImageView) bindingComponents[1]
            , (android.widget.ImageView) bindingComponents[3]
            , (android.widget.ImageView) bindingComponents[4]
            , (android.widget.ImageView) bindingComponents[5]
            , (android.widget.TextView) bindingComponents[6]
            , (android.widget.TextView) bindingComponents[7]
            , (android.widget.TextView) bindingComponents[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock because executeBindings reads and clears the same field.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id returns true without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting to 0 is the whole pass; no view depends on data.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
