/*
 * Base for a purchase dialog layout, holding its purchase button, close image and free trial,
 * price, original price and time texts. Each of these views is reachable through two final fields
 * that point to the same object, so a change made through one name shows through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PurchaseBaseBinding extends ViewDataBinding {

    public final MaterialButton purchaseButton;
    public final ImageView closeImage;
    public final TextView freeTrialText;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView timeText;
    // The same views under their layout ids' names, as the purchase dialog reads them.
    public final MaterialButton buttonPurchase;
    public final ImageView imageClose;
    public final TextView textFreeTrial;
    public final TextView textPrice;
    public final TextView textOriginalPrice;
    public final TextView textSubscribeTime;

    /**
     * Subclasses pass views in this order: purchase button, background image, close image, free
     * trial, price, original price, time.
     */
    public PurchaseBaseBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final MaterialButton purchaseButton, final ImageView backgroundImg, final ImageView closeImage, final TextView freeTrialText, final TextView priceText, final TextView originalPriceText, final TextView timeText) {
        super(dataBindingComponent, root, localFieldCount);
        this.purchaseButton = purchaseButton;
        this.closeImage = closeImage;
        this.freeTrialText = freeTrialText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.timeText = timeText;
        // The aliases are assigned from the same parameters, so buttonPurchase == purchaseButton
        // holds, and likewise for each pair.
        this.buttonPurchase = purchaseButton;
        this.imageClose = closeImage;
        this.textFreeTrial = freeTrialText;
        this.textPrice = priceText;
        this.textOriginalPrice = originalPriceText;
        this.textSubscribeTime = timeText;
    }
}
