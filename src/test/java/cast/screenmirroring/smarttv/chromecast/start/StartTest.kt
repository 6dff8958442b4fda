package cast.screenmirroring.smarttv.chromecast.start

import android.app.Activity
import android.view.View
import cast.screenmirroring.smarttv.chromecast.MainApplication
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.app.AppHost
import cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.IntroFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.MiniPlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.splash.SplashFragment
import cast.screenmirroring.smarttv.chromecast.utils.MiniPlayerType
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start through MainActivity as the launcher starts it.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** Plays the splash video to its end, as the video view reports it. */
    private fun AppHost.endSplashVideo() {
        // Calls the listener the splash set on its video view, as the player would at the end of
        // the video.
        shadowOf((screen as SplashFragment).binding.videoView).onCompletionListener.onCompletion(null)
        idle()
    }

    /** Taps "Next" on each of the intro's four pages. */
    private fun AppHost.walkIntro() {
        val intro = screen as IntroFragment
        // The order matters: each page is checked before its Next is tapped.
        for (page in listOf(R.id.page_01, R.id.page_02, R.id.page_03, R.id.page_04)) {
            assertEquals(page, intro.binding.motionRoot.currentState)
            intro.binding.buttonNext.performClick()
            idle()
        }
    }

    @Test
    fun firstStartWalksSplashAndIntroToThePremiumScreen_theNextStartGoesHome() {
        val app = AppHost().start()
        assertEquals(R.id.fragment_splash, app.navController.currentDestination?.id)
        val video = shadowOf((app.screen as SplashFragment).binding.videoView)
        // The video is the raw resource, addressed by its id at the end of the URI.
        assertTrue(video.videoURIString.endsWith("/${R.raw.splash}"))

        app.endSplashVideo()
        assertEquals(R.id.fragment_intro, app.navController.currentDestination?.id)
        app.walkIntro()
        // No purchase: the intro ends on the premium screen, told where it was opened from
        assertEquals(R.id.fragment_iap, app.navController.currentDestination?.id)
        assertEquals("intro", app.navController.currentBackStackEntry?.arguments?.getString("open_from"))
        // initialized stays false here; the restore test waits for it to turn true.
        assertFalse((app.app as MainApplication).initialized)

        // The same host starts again after a full teardown, so state stored on the first start
        // remains.
        app.activity.pause().stop().destroy()
        app.start().endSplashVideo()
        assertEquals(R.id.fragment_home, app.navController.currentDestination?.id)
    }

    @Test
    fun aPurchaseTheStoreHoldsIsRestoredAtTheSplash_theIntroThenEndsAtHome() {
        val app = AppHost()
        // The user bought the lifetime product earlier: the store holds the purchase
        val client = BillingClient.newBuilder(app.app).setListener { _, _ -> }.enablePendingPurchases().build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) = Unit
            override fun onBillingServiceDisconnected() = Unit
        })
        // Lets the connection setup finish before the flow is launched.
        app.idle(100)
        val lifetime = SkuDetails("{\"productId\":\"lifetime\",\"type\":\"inapp\",\"price_amount_micros\":19990000,\"price_currency_code\":\"USD\"}")
        client.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).setup().get(), BillingFlowParams.newBuilder().setSkuDetails(lifetime).build())
        // Fails if no flow was pending; once completed, the store holds the lifetime purchase.
        assertTrue(BillingClient.completePendingPurchase())

        app.start()
        // The splash asks the store for the purchases and acknowledges them (off the main thread)
        app.idleUntil { (app.app as MainApplication).initialized }
        app.endSplashVideo()
        app.walkIntro()
        // With a purchase restored, the intro ends at home, not at the premium screen.
        assertEquals(R.id.fragment_home, app.navController.currentDestination?.id)
    }

    @Test
    fun aPlayerShowsItsMiniPlayerSheetAloneWithTheServiceBound_hidingItClosesTheSheet() {
        val app = AppHost().start()
        val activity = app.activity.get()
        // The order video, music, photo, web, iptv is the order of every state list asserted
        // below.
        val sheets = listOf(activity.miniVideoPlayer, activity.miniMusicPlayer, activity.miniPhotoPlayer, activity.miniWebPlayer, activity.miniIptvPlayer)
        val content: View = activity.findViewById(R.id.fragment_container)!!
        val musicPlayer = activity.supportFragmentManager.findFragmentById(R.id.mini_player_music) as MiniPlayerFragment
        // The service is unbound while the sheet is hidden.
        assertNull(musicPlayer.mediaService)

        activity.setMiniPlayerType(MiniPlayerType.MUSIC)
        app.idle()
        assertEquals(listOf(STATE_HIDDEN, STATE_EXPANDED, STATE_HIDDEN, STATE_HIDDEN, STATE_HIDDEN), sheets.map { it.player.state })
        // The content is padded by dp_70 while a sheet shows, and by 0 once none does.
        assertEquals(activity.resources.getDimension(R.dimen.dp_70).toInt(), content.paddingBottom)
        // The sheet reports its state; the music player, now shown, binds the media service
        assertNotNull(musicPlayer.mediaService)
        // Asked again while a layout is pending (as when a screen comes in), and another after a
        // hide: the sheet asked for last is the one shown
        content.requestLayout()
        // Asked again while the layout request is still pending, the sheet must stay expanded.
        activity.setMiniPlayerType(MiniPlayerType.MUSIC)
        app.idle()
        assertEquals(STATE_EXPANDED, activity.miniMusicPlayer.player.state)
        activity.hideMiniPlayer()
        // No idle between the hide and this call: the later request must win.
        activity.setMiniPlayerType(MiniPlayerType.VIDEO)
        app.idle()
        assertEquals(listOf(STATE_EXPANDED, STATE_HIDDEN, STATE_HIDDEN, STATE_HIDDEN, STATE_HIDDEN), sheets.map { it.player.state })

        activity.hideMiniPlayer()
        app.idle()
        assertTrue(sheets.all { it.player.state == STATE_HIDDEN })
        assertEquals(0, content.paddingBottom)
        // Hiding the sheet unbinds the service again.
        assertNull(musicPlayer.mediaService)
    }
}
