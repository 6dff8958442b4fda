/*
 * Checks that InterstitialAdManager, once it has loaded and been asked to show an ad for a unit,
 * runs the action it was given and keeps no ad for that unit afterwards. Each call is followed by
 * idling the main looper, so the callbacks the manager posts there have run before the test checks
 * anything.
 */
package cast.screenmirroring.smarttv.chromecast.services

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.ads.InterstitialAdManager
import app.analytics.AnalyticsManager
import com.google.android.gms.ads.AdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An interstitial falling due runs the action behind it; with no ad to show, nothing is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsTest {

    @Test
    fun aDueInterstitialLetsTheActionRun() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adPopup = InterstitialAdManager(activity, AdRequest.Builder().build())
        adPopup.analyticsManager = AnalyticsManager(FirebaseAnalytics.getInstance(activity))
        adPopup.loadAd("ca-app-pub-0000000000000000/0000000000")
        // Idling here lets the queued load callbacks run before showAd is called.
        shadowOf(Looper.getMainLooper()).idle()

        var actionRan = false
        // The flag records whether the action ran, whether or not an ad was actually put on
        // screen.
        adPopup.showAd("ca-app-pub-0000000000000000/0000000000") { actionRan = true }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(actionRan)
        assertNull(adPopup.ads["ca-app-pub-0000000000000000/0000000000"])
    }
}
