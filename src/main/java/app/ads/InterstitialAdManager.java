/*
 * Caches one interstitial ad per ad unit id and shows it on demand, refilling the cache as ads are
 * used. loadAd starts an asynchronous load whose callback writes the ad, or null on failure, into
 * the shared ads map. showAd reads that map and attaches full-screen callbacks that clear the slot
 * once the ad appears and reload after dismissal or a failed show. It then shows the ad, using
 * context as an Activity. onComplete runs at once when ads are skipped or none is cached, and
 * otherwise after the shown ad closes or fails to show.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.analytics.AnalyticsManager;
import app.player.mini.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdManager {
    public final Context context;
    public final AdRequest adRequest;
    /**
     * Maps an ad unit id to its loaded ad. A key mapped to null, after a failed load or once the
     * ad has been shown, is handled by showAd exactly like a missing key.
     */
    public final HashMap<String, InterstitialAd> ads;
    public AnalyticsManager analyticsManager;

    public InterstitialAdManager(Context context, AdRequest adRequest) {
        Intrinsics.checkNotNullParameter(context, "activityContext");
        Intrinsics.checkNotNullParameter(adRequest, "adRequest");
        this.context = context;
        this.adRequest = adRequest;
        this.ads = new HashMap<>();
    }

    public final AnalyticsManager getAnalyticsManager() {
        // Throws until the component hands the manager in.
        AnalyticsManager manager = this.analyticsManager;
        if (manager != null) {
            return manager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
        throw null;
    }

    /**
     * Each call sends a new request. If two loads for one id overlap, whichever callback finishes
     * last overwrites the slot.
     */
    public final void loadAd(final String adUnitId) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        InterstitialAd.load(this.context, adUnitId, this.adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Intrinsics.checkNotNullParameter(error, "p0");
                // Storing null keeps the id in the map, and the next showAd for it triggers a new
                // load.
                InterstitialAdManager.this.ads.put(adUnitId, null);
                // Throws if analyticsManager has not been assigned yet, so it must be set before
                // any load finishes.
                InterstitialAdManager.this.getAnalyticsManager();
            }

            @Override
            public void onAdLoaded(InterstitialAd obj) {
                InterstitialAd loadedAd = (InterstitialAd) obj;
                Intrinsics.checkNotNullParameter(loadedAd, "p0");
                InterstitialAdManager.this.ads.put(adUnitId, loadedAd);
                InterstitialAdManager.this.getAnalyticsManager();
            }
        });
    }

    public final void showAd(final String adUnitId, final Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // Skipping ads still runs onComplete so the caller's flow goes on, and nothing is loaded
        // in this case.
        if (AppUtils.shouldSkipAds(this.context)) {
            if (onComplete != null) {
                onComplete.invoke();
                return;
            }
            return;
        }
        InterstitialAd ad = this.ads.get(adUnitId);
        if (ad != null) {
            // The callback is attached before the null check below, so a cached ad never reaches
            // show() without it.
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("GoogleAdHelper", "onAdDismissedFullScreenContent() called");
                    // Reloading here refills the slot that onAdShowedFullScreenContent cleared, so
                    // the next showAd for this id can find an ad.
                    InterstitialAdManager.this.loadAd(adUnitId);
                    Function0<Unit> callback = onComplete;
                    if (callback != null) {
                        callback.invoke();
                    }
                    InterstitialAdManager.this.getAnalyticsManager();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError error) {
                    Intrinsics.checkNotNullParameter(error, "p0");
                    Log.d("GoogleAdHelper", Intrinsics.stringPlus("onAdFailedToShowFullScreenContent() called with: p0 = ", error));
                    InterstitialAdManager.this.loadAd(adUnitId);
                    Function0<Unit> callback = onComplete;
                    if (callback != null) {
                        callback.invoke();
                    }
                    InterstitialAdManager.this.getAnalyticsManager();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("GoogleAdHelper", "onAdShowedFullScreenContent() called");
                    // The slot is cleared as soon as the ad is on screen. A second showAd during
                    // display therefore finds null, starts a load and completes at once instead of
                    // showing this ad again.
                    InterstitialAdManager.this.ads.put(adUnitId, null);
                    InterstitialAdManager.this.getAnalyticsManager();
                }
            });
        }
        // For a missing key or a null value, a load is started for next time and the caller
        // continues now without an ad.
        if (this.ads.get(adUnitId) == null) {
            loadAd(adUnitId);
            if (onComplete != null) {
                onComplete.invoke();
                return;
            }
            return;
        }
        InterstitialAd cachedAd = this.ads.get(adUnitId);
        if (cachedAd == null) {
            return;
        }
        // context must be an Activity here; the constructor accepts any Context, and any other
        // kind throws ClassCastException.
        cachedAd.show((Activity) this.context);
    }
}
