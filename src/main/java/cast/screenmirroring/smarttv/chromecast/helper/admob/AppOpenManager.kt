/*
 * Shows an app-open ad when the whole app returns to the foreground, at most once per remotely
 * configured interval. Its init casts appContext to MainApplication, so it must be given that
 * application. Init also registers the object for two kinds of events. Activity callbacks track
 * which activity is on screen. Process lifecycle events drive the ad: ON_STOP records the time the
 * app went to the background, and ON_START either shows the stored ad or requests one through
 * loadAd, whose callback stores the result. Destroying any activity clears the tracked activity,
 * the stored ad and the loading flag.
 */
package cast.screenmirroring.smarttv.chromecast.helper.admob

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.RemoteConfigReader
import app.player.mini.AppUtils
import cast.screenmirroring.smarttv.chromecast.MainApplication
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback

class AppOpenManager(private val appContext: Context, private val remoteConfig: RemoteConfigReader) :
    LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Time the app last went to the background
     * Used to throttle how often an app open ad may be shown
     */
    private var lastStopTime = 0L
    /**
     * The activity the ad is shown on; set on each start and resume, and cleared when any activity
     * is destroyed.
     */
    private var currentActivity: Activity? = null
    private var appOpenAd: AppOpenAd? = null
    /**
     * When true, onStart requests a load instead of showing the stored ad.
     */
    var isLoadingAd = false

    /**
     * Only stores the loaded ad; a failed load leaves appOpenAd null, so the next foreground start
     * loads again.
     */
    private var loadCallback : AppOpenAdLoadCallback = object : AppOpenAdLoadCallback() {
        override fun onAdLoaded(ad: AppOpenAd) {
            appOpenAd = ad
        }
    }

    /**
     * Initialize AppOpenManager for show Ad App Open when start app
     */
    init {
        (appContext as MainApplication).registerActivityLifecycleCallbacks(this)
        // ProcessLifecycleOwner sends ON_START and ON_STOP for the app as a whole, so switching
        // between activities does not trigger the ad.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /** Request an ad  */
    fun loadAd() {
        // Do not load ad if there is an unused ad
        if (appOpenAd != null) {
            // Keeps at most one unused ad, so repeated calls while one is held do not request
            // more.
            return
        }

        val builder = AdRequest.Builder()
        builder.addKeyword("YOUR_TEST_DEVICE_ID")
        AppOpenAd.load(
            appContext,
            "YOUR_AD_UNIT_ID",
            builder.build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback
        )
    }

    /**
     * LifecycleObserver methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Example: if ad_openads_time is 30, the gap must exceed 30000 ms, so returning 20 s after
        // the stop shows nothing. Because lastStopTime starts at 0, the first start in a process
        // always passes the time test.
        if (!AppUtils.shouldSkipAd(currentActivity) && System.currentTimeMillis() - lastStopTime > remoteConfig.getInt("ad_openads_time") * 1000L) {
            if (!isLoadingAd && appOpenAd != null) {
                // With no tracked activity, the ad is neither shown nor reloaded.
                currentActivity?.let {  activity ->
                    appOpenAd?.let {
                        it.show(activity)
                    }
                }

            } else {
                loadAd()
            }
        }
    }

    /** ActivityLifecycleCallback methods  */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    /**
     * Runs for every activity, so the destruction of any one of them drops the stored ad.
     */
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
        appOpenAd = null
        isLoadingAd = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Read by onStart to measure the time spent in the background.
        lastStopTime = System.currentTimeMillis()

    }


}
