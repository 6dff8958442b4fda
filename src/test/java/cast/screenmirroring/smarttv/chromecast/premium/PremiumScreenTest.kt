/*
 * Checks the premium screen reached from home, from the intro and from settings: its plans and
 * prices, its legal link, and where it leads once closed or once a purchase goes through. Before
 * each test, a system property supplies remote config keys naming the products and the screen's
 * counters, and it is cleared afterwards. Each test starts its own AppHost and navigates to the
 * screen by clicks or by nav actions. A purchase counts only after
 * BillingClient.completePendingPurchase completes it, which the tests check through
 * AppUtils.isPremium and the screen that follows.
 */
package cast.screenmirroring.smarttv.chromecast.premium

import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.player.mini.AppUtils
import app.ui.binding.FragmentSettingsBinding
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.app.AppHost
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.IapFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring.MirroringFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.SettingsFragment
import com.android.billingclient.api.BillingClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The premium screen with the products of the billing stand-in, and the premium checks: only
 * a purchase the store completes makes the app premium.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumScreenTest {

    @Before
    fun products() {
        // The comma-separated key=value list read as remote config, which maps the product keys to
        // lifetime, weekly, monthly and yearly.
        System.setProperty(
            FirebaseRemoteConfig.SERVER_PROPERTY,
            "in_app_key_lifetime=lifetime,in_app_key_sub_01=weekly,in_app_key_sub_02=monthly,in_app_key_sub_03=yearly," +
                "inapp_number_show2inapp=5,beta_version=true",
        )
    }

    @After
    fun clear() {
        System.clearProperty(FirebaseRemoteConfig.SERVER_PROPERTY)
    }

    /**
     * Idles after the click, so the next check sees the screen that the click led to.
     */
    private fun AppHost.tap(id: Int) {
        screen.requireView().findViewById<View>(id).performClick()
        idle()
    }

    private fun AppHost.text(id: Int) = screen.requireView().findViewById<TextView>(id).text.toString()

    /** Past the splash: its video ends, and the first start goes on to the intro. */
    private fun AppHost.pastSplash(): AppHost {
        // The VideoView's completion listener is called directly with no player, acting as the end
        // of the splash video.
        shadowOf(screen.requireView().findViewById<VideoView>(R.id.video_view)).onCompletionListener.onCompletion(null)
        idle()
        return this
    }

    /** Home, reached past the splash, and its mirroring tile tapped while unpaid: the premium screen. */
    private fun premiumFromHome(): AppHost {
        val app = AppHost().start().pastSplash()
        // Goes from the intro to home with the intro's own action.
        app.navController.navigate(R.id.action_home_from_intro)
        app.idle()
        // The mirroring tile, tapped while the app is unpaid, opens the premium screen.
        app.tap(R.id.image_mirror)
        return app
    }

    @Test
    fun showsThePlansWithTheStorePricesTheReviewsAndTheLegalLinks() {
        val app = premiumFromHome()
        assertTrue(app.screen is IapFragment)

        // the store's catalogue: lifetime 19.99, then monthly 6.99 and yearly 29.99 (sorted by period)
        assertEquals("Monthly", app.text(R.id.text_price_time_top_01))
        assertEquals("$6.99", app.text(R.id.text_price_value_origin_top_01))
        assertEquals("$19.99", app.text(R.id.text_price_value_top_02))
        assertEquals("$19.99", app.text(R.id.text_price_value_bottom_01))
        assertEquals("Yearly", app.text(R.id.text_price_time_bottom_02))
        assertEquals("$29.99", app.text(R.id.text_price_value_bottom_02))
        assertEquals("Privacy policy", app.text(R.id.text_action_policy))
        // The comments list shows five reviews.
        assertEquals(5, app.screen.requireView().findViewById<RecyclerView>(R.id.recycler_comments).adapter!!.itemCount)

        // The policy link navigates to the privacy dialog destination.
        app.tap(R.id.text_action_policy)
        assertEquals(R.id.dialog_privacy, app.navController.currentDestination!!.id)
    }

    @Test
    fun aPurchaseNotCompletedLeavesTheAppUnpaidAndThePaidTilesLocked() {
        val app = premiumFromHome()
        // Lifetime's button is tapped, but no purchase is completed, so the app stays unpaid and
        // on the screen.
        app.tap(R.id.button_price_top_02)
        assertFalse(AppUtils.isPremium(app.app))
        assertTrue(app.screen is IapFragment)

        // closing offers the trial once more; declining it goes back home
        app.tap(R.id.image_close)
        // The latest dialog is the trial offer, and its close button declines it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.image_close).performClick()
        app.idle()
        assertTrue(app.screen is HomeFragment)
        // The tile still leads to the premium screen, so it stays locked.
        app.tap(R.id.image_mirror)
        assertTrue(app.screen is IapFragment)
        assertFalse(AppUtils.isPremium(app.app))
    }

    @Test
    fun aCompletedPurchaseMakesTheAppPremiumAndUnlocksAPaidTile() {
        val app = AppHost().start().pastSplash()
        // the last intro page offers premium
        app.navController.navigate(R.id.action_iap, bundleOf("open_from" to "intro"))
        app.idle()
        // Monthly's button is tapped. The assertion below requires completePendingPurchase to
        // return true.
        app.tap(R.id.button_price_top_01)
        assertTrue(BillingClient.completePendingPurchase())
        // the app acknowledges the purchase with the store before it counts it
        app.idleUntil { AppUtils.isPremium(app.app) }
        // An extra idle lets the navigation that follows the purchase settle.
        app.idle()
        // opened from the intro, the screen goes on home, with the intro gone from the back stack
        assertTrue(app.screen is HomeFragment)
        // With no previous entry, home is the only destination on the back stack.
        assertNull(app.navController.previousBackStackEntry)
        app.tap(R.id.image_mirror)
        assertTrue(app.screen is MirroringFragment)
    }

    @Test
    fun aPurchaseFromSettingsGoesBackThere_theUpgradeCardGivesWayToTheUpgradedText() {
        val app = AppHost().start()
        // Goes straight from the splash to home, without the intro.
        app.navController.navigate(R.id.action_home_from_splash)
        app.idle()
        app.tap(R.id.image_more)
        ((app.screen as SettingsFragment).binding as FragmentSettingsBinding).buttonUpgrade.performClick()
        app.idle()
        // The premium screen records that it was opened from settings.
        assertEquals("settings", app.navController.currentBackStackEntry!!.arguments!!.getString("open_from"))
        app.tap(R.id.button_price_top_01)
        assertTrue(BillingClient.completePendingPurchase())
        app.idleUntil { app.screen is SettingsFragment }
        val settings = (app.screen as SettingsFragment).binding as FragmentSettingsBinding
        // After the purchase, the upgrade card is gone and the expanded upgraded view shows.
        assertEquals(View.GONE, settings.buttonUpgrade.visibility)
        assertEquals(View.VISIBLE, settings.expandedView.visibility)
    }

    @Test
    fun onlyTheFirstOpeningsOfferTheDialogOnClose_laterOnesLeaveWithTheInterstitialDue() {
        // Appends two more keys to the list set in products.
        System.setProperty(
            FirebaseRemoteConfig.SERVER_PROPERTY,
            System.getProperty(FirebaseRemoteConfig.SERVER_PROPERTY) + ",inapp_number_show2inapp=1,inapp_number_close_showad=1",
        )
        val app = AppHost().start()
        app.navController.navigate(R.id.action_home_from_splash)
        app.idle()
        app.tap(R.id.image_more)
        val upgrade = { ((app.screen as SettingsFragment).binding as FragmentSettingsBinding).buttonUpgrade.performClick(); app.idle() }

        // The first opening's close offers the dialog, and declining it returns to settings.
        upgrade()
        app.tap(R.id.image_close)
        val offer = ShadowDialog.getLatestDialog()
        offer.findViewById<View>(R.id.image_close).performClick()
        app.idle()
        assertTrue(app.screen is SettingsFragment)

        upgrade()
        // The second opening's close leaves at once. The latest dialog is still the first one, so
        // no new offer was shown.
        app.tap(R.id.image_close)
        assertTrue(app.screen is SettingsFragment)
        assertEquals(offer, ShadowDialog.getLatestDialog())
        // The shared view model counts one close.
        assertEquals(1, ViewModelProvider(app.activity.get())[SharedViewModel::class.java].closeCount)
    }
}
