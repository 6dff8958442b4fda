/*
 * Binds a sort menu whose only bound data is the premium flag inherited from SettingsBinding.
 * Calling setVariable with id 1, or setPremium directly, stores the flag, sets dirty bit 1 and
 * requests a rebind; invalidateAll sets bit 2. If either bit is set, executeBindings picks the two
 * button texts from string resources based on the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.button.MaterialButton;

public class SortMenuBinding extends SettingsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    /**
     * Writes the flag first, then ORs in bit 1 so a pending bit 2 is kept;
     * notifyPropertyChanged(1) informs registered callbacks about property id 1.
     */
    @Override
    public void setPremium(boolean enablePremium) {
        this.isPremium = enablePremium;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The table starts at slot 3. Slots 1 and 2 hold the two buttons, which the constructor
        // reads from the mapped array and whose tags it clears, as it does for the root.
        sparseIntArray.put(R.id.option_menu, 3);
        sViewsWithIds.put(R.id.image_back, 4);
        sViewsWithIds.put(R.id.text_name, 5);
        sViewsWithIds.put(R.id.text_sort, 6);
        sViewsWithIds.put(R.id.recycler_track, 7);
        sViewsWithIds.put(R.id.image_empty, 8);
        sViewsWithIds.put(R.id.text_empty, 9);
    }

    public SortMenuBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds));
    }

    private SortMenuBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow SettingsBinding's parameter order, so slot numbers appear out of
        // sequence; for example, the option menu from slot 3 comes after the empty image from slot
        // 8.
        super(component, view, 0,
                (MaterialButton) bindings[1],
                (MaterialButton) bindings[2],
                (ImageView) bindings[4],
                (ImageView) bindings[8],
                (RelativeLayout) bindings[3],
                (RecyclerView) bindings[7],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (AppCompatTextView) bindings[6]);
        this.dirtyFlags = -1L;

        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long currentDirtyFlags;
        String primaryText;
        String secondaryText = null;
        boolean isPremiumEnabled;

        synchronized (this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        isPremiumEnabled = this.isPremium;
        primaryText = null;

        // Example: after setPremium(true), dirtyFlags is 1 and 1 & 3 is 1, so the texts are
        // applied. After only invalidateAll it is 2 and 2 & 3 is 2, so they are applied too. With
        // neither bit set, the buttons are left untouched.
        if ((currentDirtyFlags & 3) == 0) {
            primaryText = null;
        } else {
            if ((currentDirtyFlags & 3) != 0) {
                if (isPremiumEnabled) {
                    currentDirtyFlags |= 8 | 32;
                } else {
                    currentDirtyFlags |= 4 | 16;
                }
            }
        }

        if ((currentDirtyFlags & 3) != 0) {
            // Texts come from each button's own resources: premium selects action_cast and
            // action_reset, non-premium selects action_cast_all and action_remove_all.
            secondaryText = this.buttonSecondary.getResources().getString(
                isPremiumEnabled ? R.string.action_cast : R.string.action_cast_all
            );
            primaryText = this.buttonPrimary.getResources().getString(
                isPremiumEnabled ? R.string.action_reset : R.string.action_remove_all
            );
        }

        if ((currentDirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPrimary, primaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSecondary, secondaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long currentDirtyFlags = this.dirtyFlags;
            return currentDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1, but bit 2 alone still makes executeBindings
            // reapply both texts from the current flag.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int viewId, Object object) {
        if (1 != viewId) return false;
        // Because of the cast and unboxing, a non-Boolean value throws ClassCastException and null
        // throws NullPointerException.
        setPremium((Boolean) object);
        return true;
    }

    @Override
    public boolean onFieldChange(int viewId, Object object, int notificationId) {
        return false;
    }
}
