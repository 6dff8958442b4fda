/*
 * Stand-in for Play Billing (the billing service is not reachable here). The client connects at
 * once and answers on the main thread. Its store sells the products of a small catalogue below
 * and keeps, per application, the purchases completed so far: none at the start, so the app is
 * unpaid. A purchase flow stays open until a test calls completePendingPurchase(); nothing else
 * completes a purchase.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class BillingClient {
    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    private static final String[] CATALOGUE = {
            "{\"productId\":\"lifetime\",\"type\":\"inapp\",\"price_amount_micros\":19990000,\"price_currency_code\":\"USD\"}",
            "{\"productId\":\"weekly\",\"type\":\"subs\",\"price_amount_micros\":2990000,\"price_currency_code\":\"USD\",\"subscriptionPeriod\":\"P1W\",\"freeTrialPeriod\":\"P3D\"}",
            "{\"productId\":\"monthly\",\"type\":\"subs\",\"price_amount_micros\":6990000,\"price_currency_code\":\"USD\",\"subscriptionPeriod\":\"P1M\"}",
            "{\"productId\":\"yearly\",\"type\":\"subs\",\"price_amount_micros\":29990000,\"price_currency_code\":\"USD\",\"subscriptionPeriod\":\"P1Y\"}",
    };

    /** Completed purchases per application, as the store keeps them. */
    private static final Map<Context, List<Purchase>> OWNED = new WeakHashMap<>();

    private static WeakReference<BillingClient> flowClient = new WeakReference<>(null);

    private final Context appContext;
    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;
    private SkuDetails pendingSku;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Test hook: the user completes the purchase flow launched last and still open. The purchase
     * joins the store (unacknowledged) and the client's listener is told, on the main thread.
     * Returns false when no flow is open.
     */
    public static boolean completePendingPurchase() {
        BillingClient client = flowClient.get();
        if (client == null || client.pendingSku == null) return false;
        SkuDetails sku = client.pendingSku;
        client.pendingSku = null;
        Purchase purchase = new Purchase(sku.getSku(), sku.getType(), UUID.randomUUID().toString(), false);
        synchronized (OWNED) {
            client.owned().add(purchase);
        }
        client.mainHandler.post(() -> client.listener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.OK), new ArrayList<>(Collections.singletonList(purchase))));
        return true;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * In this stub the connection always succeeds, answering OK on the main looper without
     * reaching a billing service, whereas Play Billing's connection can fail or report the service
     * unavailable.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Product details here come only from the fixed CATALOGUE, matched by type and product id,
     * rather than from the Play store.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        mainHandler.post(() -> {
            if (!ready) {
                responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null);
                return;
            }
            List<SkuDetails> found = new ArrayList<>();
            for (String json : CATALOGUE) {
                try {
                    SkuDetails details = new SkuDetails(json);
                    if (details.getType().equals(params.getSkuType()) && params.getSkusList().contains(details.getSku())) {
                        found.add(details);
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
        });
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        mainHandler.post(() -> {
            List<Purchase> purchases = new ArrayList<>();
            if (ready) {
                synchronized (OWNED) {
                    for (Purchase purchase : owned()) {
                        if (purchase.getSkuType().equals(skuType)) purchases.add(purchase);
                    }
                }
            }
            responseListener.onQueryPurchasesResponse(new BillingResult(
                    ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED), purchases);
        });
    }

    /** Opens the purchase flow for the product; it completes only through completePendingPurchase(). */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The activity argument is ignored and no purchase screen is shown, unlike Play Billing,
        // which opens its purchase UI over that activity.
        if (!ready) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        SkuDetails sku = params.getSkuDetails();
        if (sku == null) return new BillingResult(BillingResponseCode.DEVELOPER_ERROR);
        synchronized (OWNED) {
            for (Purchase purchase : owned()) {
                if (purchase.getSku().equals(sku.getSku())) {
                    BillingResult owned = new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED);
                    mainHandler.post(() -> listener.onPurchasesUpdated(owned, null));
                    return owned;
                }
            }
        }
        pendingSku = sku;
        flowClient = new WeakReference<>(this);
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        mainHandler.post(() -> {
            if (!ready) {
                responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED));
                return;
            }
            int code = BillingResponseCode.ITEM_NOT_OWNED;
            synchronized (OWNED) {
                List<Purchase> owned = owned();
                for (int i = 0; i < owned.size(); i++) {
                    Purchase purchase = owned.get(i);
                    if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                        owned.set(i, new Purchase(purchase.getSku(), purchase.getSkuType(), purchase.getPurchaseToken(), true));
                        code = BillingResponseCode.OK;
                    }
                }
            }
            responseListener.onAcknowledgePurchaseResponse(new BillingResult(code));
        });
    }

    private List<Purchase> owned() {
        List<Purchase> owned = OWNED.get(appContext);
        if (owned == null) {
            owned = new ArrayList<>();
            OWNED.put(appContext, owned);
        }
        return owned;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases are not kept by this store; the call is accepted as the real client requires it. */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * This build accepts a null listener and does not require enablePendingPurchases(),
         * whereas Play Billing's build throws in both cases.
         */
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
