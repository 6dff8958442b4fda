package cast.screenmirroring.smarttv.chromecast.home

import android.Manifest
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.player.mini.AppUtils
import app.ui.dialog.PurchaseDialog
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.app.AppHost
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.settings.ShadowFirebaseAnalytics
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeViewModel
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.IPTVCategory
import cast.screenmirroring.smarttv.chromecast.ui.fragment.splash.SplashFragment
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Plays the splash to its end, as its video ending does; with the intro seen, home comes next. */
fun AppHost.toHome(): AppHost {
    val splash = screen as SplashFragment
    splash.viewModel.sharedPrefRepo.markFirstOpenDone()
    shadowOf(splash.binding.videoView).onCompletionListener.onCompletion(null)
    idleUntil { screen is HomeFragment }
    return this
}

val AppHost.home get() = screen as HomeFragment

/** Clicks [view] and waits until the app shows [destination]. */
fun AppHost.tap(view: View, destination: Int) {
    view.performClick()
    idleUntil { navController.currentDestination?.id == destination }
    navHost.childFragmentManager.executePendingTransactions()
}

/** Home, reached from the start, and where its tiles lead. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val products = "in_app_key_lifetime=lifetime,in_app_key_sub_01=weekly,in_app_key_sub_02=monthly,in_app_key_sub_03=yearly"

    @After
    fun clearConfig() {
        System.clearProperty("firebase.remoteconfig")
    }

    private fun startAtHome(config: String = ""): AppHost {
        System.setProperty("firebase.remoteconfig", products + config)
        return AppHost().start().toHome()
    }

    @Test
    fun homeIsReachedFromTheStartWithItsPresetSites() {
        val app = startAtHome()
        assertEquals(R.id.fragment_home, app.navController.currentDestination?.id)
        assertEquals(12, app.home.binding.recyclerWeb.adapter?.itemCount)
        // The banner pager loops: its four slides with an edge copy on each side
        assertEquals(6, app.home.binding.pagerSlide.adapter?.count)
    }

    @Test
    fun freeTilesOpenTheirScreens() {
        // Every tap on a tile is due for an interstitial; the stand-in has none to show, the tile still opens
        val app = startAtHome(",ad_popup_home_event=1")
        // A preset site opens the browser on that site
        app.tap(app.home.binding.recyclerWeb.getChildAt(0), R.id.fragment_web)
        assertEquals("bbc.com", app.navController.currentBackStackEntry?.arguments?.getParcelable<WebBookmark>("url")?.url)
        app.navController.popBackStack()
        app.idleUntil { app.screen is HomeFragment }

        shadowOf(app.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        app.tap(app.home.binding.imagePhoto, R.id.fragment_photo)
        assertEquals(1, ViewModelProvider(app.activity.get())[SharedViewModel::class.java].popupCounter)
    }

    @Test
    fun mediaTilesAskForTheStoragePermissionFirst() {
        val app = startAtHome()
        app.home.binding.imageMusic.performClick()
        app.idle(500)
        val activity = shadowOf(app.activity.get())
        val request = activity.lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        assertEquals(R.id.fragment_home, app.navController.currentDestination?.id)

        shadowOf(app.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        app.activity.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        app.idleUntil { app.navController.currentDestination?.id == R.id.fragment_music }
    }

    @Test
    @Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
    fun aPaidTileUnpaidOpensThePurchaseScreenForItsFeatureAndIsLogged() {
        ShadowFirebaseAnalytics.events.clear()
        // Taps up to the configured count never offer the purchase dialog: the purchase screen opens
        val app = startAtHome(",inapp_number_show2inapp=1")
        app.tap(app.home.binding.imageDropbox, R.id.fragment_iap)
        assertEquals("dropbox", app.navController.currentBackStackEntry?.arguments?.getString("open_from"))
        assertFalse(ShadowDialog.getLatestDialog() is PurchaseDialog)
        val event = ShadowFirebaseAnalytics.events.single { it.first == "home_event_dropbox" }.second!!
        assertEquals(setOf("time_at", "install_time"), event.keySet())
    }

    @Test
    fun theIptvTileCreatesAPlaylistFirstThenOpensTheCategories() {
        val app = startAtHome()
        // Bought on the purchase screen the crown opens
        app.tap(app.home.binding.imagePremium, R.id.fragment_iap)
        app.idle(1000)
        app.screen.view!!.findViewById<View>(R.id.button_price_top_02).performClick()
        app.idle(500)
        assertTrue(BillingClient.completePendingPurchase())
        // Once paid, the purchase screen goes back to home
        app.idleUntil { AppUtils.isPremium(app.app) && app.screen is HomeFragment }

        app.tap(app.home.binding.layoutIptv, R.id.fragment_iptv_create)
        app.navController.popBackStack()
        app.idleUntil { app.screen is HomeFragment }

        val repo = (app.home.viewModel as HomeViewModel).localRepo
        // A playlist with no channels yet is listed too
        runBlocking(Dispatchers.IO) { repo.insertCategory(IPTVCategory(1, "News", 0, 0)) }
        app.tap(app.home.binding.layoutIptv, R.id.fragment_iptv)
    }
}
