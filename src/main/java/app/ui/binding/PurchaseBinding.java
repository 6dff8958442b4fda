/*
 * Binds a purchase card whose root is a CardView holding a background image, a close image, free
 * trial, time, original price and price texts and a purchase button, and binds no expressions.
 * mapBindings fills eight slots with the root first. The constructor hands the seven child views
 * to the base class, tags the root with this binding and calls invalidateAll, which leaves
 * dirtyFlags at 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.button.MaterialButton;

public class PurchaseBinding extends PurchaseBaseBinding {

    /**
     * Seven ids in slots 1 to 7 plus the root in slot 0 give the size 8 used by mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.image_background, 1);
        viewIds.put(R.id.image_close, 2);
        viewIds.put(R.id.text_free_trial, 3);
        viewIds.put(R.id.text_time, 4);
        viewIds.put(R.id.text_price_origin, 5);
        viewIds.put(R.id.text_price, 6);
        viewIds.put(R.id.button_purchase, 7);
    }

    public final CardView rootCard;

    public PurchaseBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, viewIds));
    }

    private PurchaseBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // The base takes 7 button_purchase, 1 image_background, 2 image_close, 3 text_free_trial,
        // 6 text_price, 5 text_price_origin, then 4 text_time; text_price and text_price_origin
        // share a type, so swapping their slots would still compile.
        super(dataBindingComponent, root, 0, (MaterialButton) bindings[7], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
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

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    public long dirtyFlags = -1;
}
