/*
 * Stand-in for Play Billing (the billing service is not reachable here): the outcome of a billing
 * call.
 */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
