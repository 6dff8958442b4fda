package app.analytics;

import android.os.Bundle;

import c1.j.b.g;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsManager {
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsManager(FirebaseAnalytics analytics) {
        g.e(analytics, "analytics");
        this.firebaseAnalytics = analytics;
    }

    public final void logEvent(String param, Bundle bundle) {
        g.e(param, "param");
        // Forwards the event name and bundle; the bundle may be null.
        this.firebaseAnalytics.b.e(null, param, bundle, false, true, null);
    }
}
