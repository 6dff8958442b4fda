/*
 * Forwards a named event with an optional Bundle of parameters to the FirebaseAnalytics instance
 * given at construction; only the event name is null-checked, and the bundle passes through as is.
 */
package app.analytics;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsManager {
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsManager(FirebaseAnalytics analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.firebaseAnalytics = analytics;
    }

    public final void logEvent(String param, Bundle bundle) {
        Intrinsics.checkNotNullParameter(param, "param");
        this.firebaseAnalytics.logEvent(param, bundle);
    }
}
