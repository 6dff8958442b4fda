/*
 * Stand-in for Google Mobile Ads (not served): why an ad load failed (here always no-fill).
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
