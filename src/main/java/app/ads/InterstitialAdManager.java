package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.analytics.AnalyticsManager;
import app.player.mini.AppUtils;

import c1.j.b.g;

import java.util.HashMap;

import z0.f.b.c.a.e_2;
import z0.f.b.c.a.k;
import z0.f.b.c.a.l;
import z0.f.b.c.a.y.b;

/**
 * Keeps at most one loaded interstitial per ad unit id; a null entry means none is ready.
 */
public final class InterstitialAdManager {
    public final Context context;
    public final e_2 adRequest;
    public final HashMap<String, z0.f.b.c.a.y.a> ads;

    public InterstitialAdManager(Context context, e_2 adRequest) {
        g.e(context, "activityContext");
        g.e(adRequest, "adRequest");
        this.context = context;
        this.adRequest = adRequest;
        this.ads = new HashMap<>();
    }

    public final AnalyticsManager getAnalyticsManager() {
        // Always throws, so every callback that reaches this line ends by throwing.
        g.k("analyticsManager");
        throw null;
    }

    public final void loadAd(final String adUnitId) {
        g.e(adUnitId, "adUnitId");
        z0.f.b.c.a.y.a.a(this.context, adUnitId, this.adRequest, new b() {
            @Override
            public void a(l error) {
                g.e(error, "p0");
                // A failed load leaves the slot empty, so the next showAd starts a new load
                // instead of showing.
                InterstitialAdManager.this.ads.put(adUnitId, null);
                InterstitialAdManager.this.getAnalyticsManager();
                throw null;
            }

            @Override
            public void b(Object obj) {
                z0.f.b.c.a.y.a loadedAd = (z0.f.b.c.a.y.a) obj;
                g.e(loadedAd, "p0");
                InterstitialAdManager.this.ads.put(adUnitId, loadedAd);
                InterstitialAdManager.this.getAnalyticsManager();
                throw null;
            }
        });
    }

    public final void showAd(final String adUnitId, final c1.j.a.a<c1.e_2> onComplete) {
        g.e(adUnitId, "adUnitId");
        // When ads are skipped, the completion callback still runs so the caller's flow continues.
        if (AppUtils.shouldSkipAds(this.context)) {
            if (onComplete != null) {
                onComplete.b();
                return;
            }
            return;
        }
        z0.f.b.c.a.y.a ad = this.ads.get(adUnitId);
        if (ad != null) {
            ad.b(new k() {
                @Override
                public void a() {
                    Log.d("GoogleAdHelper", "onAdDismissedFullScreenContent() called");
                    // The dismissed ad is spent, so a replacement is loaded before the completion
                    // callback runs.
                    InterstitialAdManager.this.loadAd(adUnitId);
                    c1.j.a.a<c1.e_2> callback = onComplete;
                    if (callback != null) {
                        callback.b();
                    }
                    InterstitialAdManager.this.getAnalyticsManager();
                    throw null;
                }

                @Override
                public void b(z0.f.b.c.a.a error) {
                    g.e(error, "p0");
                    Log.d("GoogleAdHelper", g.j("onAdFailedToShowFullScreenContent() called with: p0 = ", error));
                    InterstitialAdManager.this.loadAd(adUnitId);
                    c1.j.a.a<c1.e_2> callback = onComplete;
                    if (callback != null) {
                        callback.b();
                    }
                    InterstitialAdManager.this.getAnalyticsManager();
                    throw null;
                }

                @Override
                public void c() {
                    Log.d("GoogleAdHelper", "onAdShowedFullScreenContent() called");
                    // Cleared once shown so the same ad object is never shown twice.
                    InterstitialAdManager.this.ads.put(adUnitId, null);
                    InterstitialAdManager.this.getAnalyticsManager();
                    throw null;
                }
            });
        }
        // No ready ad: start loading for next time and complete right away rather than wait.
        if (this.ads.get(adUnitId) == null) {
            loadAd(adUnitId);
            if (onComplete != null) {
                onComplete.b();
                return;
            }
            return;
        }
        z0.f.b.c.a.y.a cachedAd = this.ads.get(adUnitId);
        if (cachedAd == null) {
            return;
        }
        // The context must be an Activity here or this cast throws.
        cachedAd.d((Activity) this.context);
    }
}
