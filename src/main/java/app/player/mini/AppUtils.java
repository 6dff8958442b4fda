package app.player.mini;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * App-wide helpers: time labels, the app version, the premium state and the store review.
 */
public final class AppUtils {

    /**
     * Milliseconds as m:ss, or h:mm:ss from an hour on: 83000 becomes "1:23".
     */
    public static String formatTime(long millis) {
        // Integer division drops the partial second: 83999 ms still gives "1:23".
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            // For example 3725000 ms is 3725 s, which gives "1:02:05".
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        // Locale.US keeps ASCII digits whatever the device language, and 0 gives "0:00".
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A media duration in milliseconds; an unknown duration shows as no text.
     */
    public static String formatDuration(Long duration) {
        // The boxed Long is what lets an unknown duration arrive as null.
        return duration == null ? "" : formatTime(duration);
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives an empty version text rather than an exception.
            return "";
        }
    }

    /**
     * Premium is MainApplication's flag "initialized", set only by BillingFragment.setPremium from
     * the purchases the billing client reports. It is read by name: MainApplication is built with
     * the app's component, which needs the ad manager that needs this helper.
     */
    public static boolean isPremium(Context context) {
        // With no context to ask, the user counts as not premium.
        if (context == null) {
            return false;
        }
        Context application = context.getApplicationContext();
        try {
            // getField finds only public fields. With no such field on the application class the
            // lookup fails, and the catch below reports not premium.
            return application.getClass().getField("initialized").getBoolean(application);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /**
     * Premium users see no ads.
     */
    public static boolean shouldSkipAds(Context context) {
        return isPremium(context);
    }

    /** shouldSkipAds under the name the app-open ads ask it by. */
    public static boolean shouldSkipAd(Context context) {
        return shouldSkipAds(context);
    }

    /**
     * Asks the store for its in-app review of this app; onComplete runs once the review flow is
     * over, or at once when the store cannot offer it. With no activity behind the context nothing
     * happens.
     */
    public static void rateApp(Context context, Function0<Unit> onComplete) {
        // The review flow needs an Activity, so wrappers are unwrapped until one is found or none
        // remain.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                // The listener fires however the launch ends, so onComplete runs exactly once on
                // either branch.
                manager.launchReviewFlow(activity, request.getResult()).addOnCompleteListener(flow -> onComplete.invoke());
            } else {
                onComplete.invoke();
            }
        });
    }
}
