/*
 * Subscription offer dialog on the dialog_iap layout. From the SkuDetails, initViews fills in the
 * trial length, the billing period, the current price and a derived original price. When no
 * SkuDetails was given, those texts are left as the layout has them. bindListeners gives the close
 * image and the purchase button each a DialogClickListener holding this dialog, which can reach
 * onPurchase and, through getOnDismiss, onClose. Back presses and outside touches are turned off,
 * so neither closes the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;

import com.android.billingclient.api.SkuDetails;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.PurchaseBaseBinding;
import app.ui.util.PriceFormatter;
import app.ui.util.ViewExtKt;
import unnamed.DialogClickListener;

public final class PurchaseDialog extends BindingDialog<PurchaseBaseBinding> {
    /**
     * Nullable; when it is null, initViews leaves the trial, period and price texts untouched.
     */
    public final SkuDetails skuDetails;
    /**
     * Receives the SkuDetails; the main constructor checks it is non-null, unlike onClose.
     */
    public final Function1<SkuDetails, kotlin.Unit> onPurchase;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClose;

    public PurchaseDialog(Context context, SkuDetails skuDetails, Function1 onPurchase, kotlin.jvm.functions.Function0 onClose, int defaults) {
        this(context, skuDetails, (Function1<? super SkuDetails, kotlin.Unit>) onPurchase, null);
    }

    @Override
    public final void bindListeners(PurchaseBaseBinding purchaseBaseBinding) {
        Intrinsics.checkNotNullParameter(purchaseBaseBinding, "<this>");
        ImageView imageClose = purchaseBaseBinding.imageClose;
        Intrinsics.checkNotNullExpressionValue(imageClose, "imageClose");
        ViewExtKt.setOnClickAction(imageClose, new DialogClickListener(0, this));
        MaterialButton buttonPurchase = purchaseBaseBinding.buttonPurchase;
        Intrinsics.checkNotNullExpressionValue(buttonPurchase, "buttonPurchase");
        ViewExtKt.setOnClickAction(buttonPurchase, new DialogClickListener(1, this));
    }

    @Override
    public final void initViews(PurchaseBaseBinding purchaseBaseBinding) {
        Intrinsics.checkNotNullParameter(purchaseBaseBinding, "<this>");
        Window window = getWindow();
        if (window != null) {
            // A lighter dim than the base 0.95, set after the base window setup has run.
            window.setDimAmount(0.75f);
        }
        // These replace the base's cancelable settings, which were applied just before this hook.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        SkuDetails skuDetails = this.skuDetails;
        if (skuDetails != null) {
            TextView textFreeTrial = purchaseBaseBinding.textFreeTrial;
            Context context = getContext();
            Object[] objArr = new Object[1];
            // The billing library gives this period in ISO 8601 form, such as P7D, and
            // PriceFormatter.formatPeriod converts it for the iap_free_trial format.
            String optString = skuDetails.getFreeTrialPeriod();
            Intrinsics.checkNotNullExpressionValue(optString, "freeTrialPeriod");
            objArr[0] = PriceFormatter.formatPeriod(optString);
            textFreeTrial.setText(context.getString(R.string.iap_free_trial, objArr));
            TextView textSubscribeTime = purchaseBaseBinding.textSubscribeTime;
            Context context2 = getContext();
            Object[] objArr2 = new Object[1];
            String subscriptionPeriod = skuDetails.getSubscriptionPeriod();
            Intrinsics.checkNotNullExpressionValue(subscriptionPeriod, "subscriptionPeriod");
            objArr2[0] = PriceFormatter.formatPeriod(subscriptionPeriod);
            textSubscribeTime.setText(context2.getString(R.string.iap_subscribe_time, objArr2));
            String str = "priceCurrencyCode";
            // The amount is in micros, millionths of the currency unit, so 4,990,000 means 4.99.
            long price = skuDetails.getPriceAmountMicros();
            String currencyCode = skuDetails.getPriceCurrencyCode();
            Intrinsics.checkNotNullExpressionValue(currencyCode, str);
            String formattedPrice = PriceFormatter.formatPrice(price, currencyCode);
            // Shown as the price before a 70% discount
            long originalPrice = (long) (((double) skuDetails.getPriceAmountMicros()) / 0.3d);
            String currencyCode2 = skuDetails.getPriceCurrencyCode();
            Intrinsics.checkNotNullExpressionValue(currencyCode2, str);
            String formattedOriginalPrice = PriceFormatter.formatPrice(originalPrice, currencyCode2);
            purchaseBaseBinding.textPrice.setText(formattedPrice);
            purchaseBaseBinding.textOriginalPrice.setText(formattedOriginalPrice);
        }
    }

    /**
     * onClose under the name the close button's handler reads it by; null when there is none.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> getOnDismiss() {
        return this.onClose;
    }

    /**
     * Main constructor: context and onPurchase must be non-null, while skuDetails and onClose may
     * be null.
     */
    public PurchaseDialog(Context context, SkuDetails skuDetails, Function1<? super SkuDetails, kotlin.Unit> onPurchase, kotlin.jvm.functions.Function0<kotlin.Unit> onClose) {
        super(context, R.layout.dialog_iap);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onPurchase, "onPurchase");
        this.skuDetails = skuDetails;
        this.onPurchase = (Function1<SkuDetails, kotlin.Unit>) onPurchase;
        this.onClose = onClose;
    }
}
