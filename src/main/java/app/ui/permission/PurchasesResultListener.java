package app.ui.permission;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import z0.b.a.a.j;

/**
 * Bridges the billing purchases callback into a coroutine by resuming the continuation once.
 */
public final class PurchasesResultListener implements j {
    public final Continuation<List<? extends Purchase>> continuation;

    public PurchasesResultListener(Continuation<? super List<? extends Purchase>> continuation) {
        this.continuation = (Continuation<List<? extends Purchase>>) (Continuation) continuation;
    }

    @Override
    public final void a(BillingResult billingResult, List<Purchase> purchases) {
        // Any response other than OK resumes with an empty list, so callers never see a failure
        // code.
        this.continuation.resumeWith(billingResult.a == BillingClient.BillingResponseCode.OK ?
                purchases : EmptyList.INSTANCE
        );
    }
}
