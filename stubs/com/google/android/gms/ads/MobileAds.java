/*
 * Stand-in for Google Mobile Ads (play-services-ads 20.x is not served): there is no ad service to
 * reach, so every load ends in no-fill and nothing is ever shown; the app's code goes on.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Nothing to start: the stand-in has no ad service. */
    public static void initialize(Context context) {
    }
}
