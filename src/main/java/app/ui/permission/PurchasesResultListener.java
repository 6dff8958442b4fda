/*
 * Bridges the Play Billing callback for a purchases query into a suspended coroutine. The stored
 * continuation is resumed once the response arrives.
 */
package app.ui.permission;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

public final class PurchasesResultListener implements PurchasesResponseListener {
    public final Continuation<List<? extends Purchase>> continuation;

    public PurchasesResultListener(Continuation<? super List<? extends Purchase>> continuation) {
        this.continuation = (Continuation<List<? extends Purchase>>) (Continuation) continuation;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Only an OK code passes the purchase list on; any other code resumes with an empty list,
        // so failures look the same as having no purchases.
        this.continuation.resumeWith(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK ?
                purchases : EmptyList.INSTANCE
        );
    }
}
