/*
 * Stand-in for Play Billing: a purchase the user made, as the billing service reports it.
 */
package com.android.billingclient.api;

public class Purchase {
    private final String sku;
    private final String skuType;
    private final String purchaseToken;
    private final boolean acknowledged;

    Purchase(String sku, String skuType, String purchaseToken, boolean acknowledged) {
        this.sku = sku;
        this.skuType = skuType;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    String getSku() {
        return sku;
    }

    String getSkuType() {
        return skuType;
    }

    /** Only completed purchases reach the store; pending ones are not kept. */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
