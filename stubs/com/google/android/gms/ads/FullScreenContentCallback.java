/*
 * Stand-in for Google Mobile Ads (not served): events of a full-screen ad. With no ads loaded
 * none of them ever fires.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
