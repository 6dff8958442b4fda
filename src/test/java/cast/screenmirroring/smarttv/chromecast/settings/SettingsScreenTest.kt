/*
 * UI tests of the settings area, driving AppHost through real navigation. Each test starts the
 * app, moves past the splash with a nav action, and taps views with synthetic touch events so that
 * disabled controls behave as they would for a finger. ShadowFirebaseAnalytics captures analytics
 * calls into a shared list, emptied before every test, so assertions can look for the events a
 * screen logs. Some tests set remote config values through a system property before the app
 * starts, and that property is cleared after each test. Navigation is checked through the
 * NavController's current destination and the fragment on screen.
 */
package cast.screenmirroring.smarttv.chromecast.settings

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ui.binding.InputBaseBinding
import app.ui.dialog.LoadingDialog
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.app.AppHost
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.pending.PendingFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.FeedbackFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.SettingsFragment
import com.android.billingclient.api.BillingClient
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The analytics service as the tests see it: the events it receives. */
@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    /**
     * Replaces FirebaseAnalytics.logEvent in the instrumented analytics package, recording each
     * call instead of sending it.
     */
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    companion object {
        /**
         * This list is static, so it outlives a single test; noEvents() clears it before each one.
         */
        val events = mutableListOf<Pair<String, Bundle?>>()
    }
}

/**
 * Settings (auto-connect, share, privacy, terms), feedback and the "coming soon" screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class SettingsScreenTest {

    @Before
    fun noEvents() = ShadowFirebaseAnalytics.events.clear()

    @After
    fun clear() {
        System.clearProperty(FirebaseRemoteConfig.SERVER_PROPERTY)
    }

    /** Started and on the settings screen, reached from home's "more" button. */
    private fun settings(): AppHost {
        val app = AppHost().start()
        // Jumps from the splash destination straight to home instead of playing the start sequence
        // through.
        app.navController.navigate(R.id.action_home_from_splash)
        app.idle()
        app.tap(R.id.image_more)
        assertTrue(app.screen is SettingsFragment)
        return app
    }

    /**
     * Looks the id up in the given fragment's view. That is the current screen unless another
     * fragment, such as the privacy dialog, is passed.
     */
    private fun AppHost.tap(id: Int, on: Fragment = screen) = tap(on.requireView().findViewById(id))

    /** A finger's tap: a disabled view takes it without clicking. */
    private fun AppHost.tap(view: View) {
        val now = SystemClock.uptimeMillis()
        // A DOWN then an UP at the view's own (1,1), 10 ms apart, makes a short tap rather than a
        // long press. The view's touch handling ignores it while disabled, whereas performClick
        // would call the listener anyway.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // Idling lets posted navigation and UI updates run before the caller checks the screen.
        idle()
    }

    private fun AppHost.switch() = screen.requireView().findViewById<SwitchCompat>(R.id.switch_auto_connect)

    @Test
    fun theAutoConnectSwitchIsSavedAndReadBackAtTheNextStart() {
        val app = settings()
        // The switch starts on, so one tap on its row turns auto-connect off both in the view and
        // in the saved preferences.
        assertTrue(app.switch().isChecked)
        app.tap(R.id.view_auto_connect)
        assertFalse(app.switch().isChecked)
        assertFalse(app.service.sharedPrefRepo.isAutoConnect())

        // Destroying the activity and starting a new AppHost shows the value is read back from
        // preferences, not kept in memory.
        app.activity.pause().stop().destroy()
        val next = settings()
        assertFalse(next.switch().isChecked)
    }

    @Test
    fun feedbackWithTextIsLoggedAndGoesBack_anEmptyOneIsNotSent() {
        val app = settings()
        app.tap(R.id.view_feedback)
        assertTrue(app.screen is FeedbackFragment)
        val binding = (app.screen as FeedbackFragment).binding as InputBaseBinding

        // nothing typed: the submit button is off and the tap sends nothing
        assertFalse(binding.buttonSubmit.isEnabled)
        // Tapped through touch events, the disabled button neither sends anything nor leaves the
        // feedback screen.
        app.tap(binding.buttonSubmit)
        assertTrue(app.screen is FeedbackFragment)
        assertTrue(ShadowFirebaseAnalytics.events.none { it.first == "feedback" })

        binding.input.setText("Casting works well")
        // Idling lets the screen react to the typed text before Submit is tapped by its label.
        app.idle()
        app.tap(app.screen.requireView(), "Submit")
        // Exactly one feedback event is expected, carrying the typed text under the message key.
        assertEquals("Casting works well", ShadowFirebaseAnalytics.events.single { it.first == "feedback" }.second!!.getString("message"))
        assertTrue(app.screen is SettingsFragment)
    }

    @Test
    fun upgradeTappedWhereItsWordShowsOpensThePremiumScreen() {
        val app = settings()
        // Taps wherever the text Upgrade is shown on the settings screen, which must then navigate
        // to the premium destination.
        app.tap(app.screen.requireView(), "Upgrade")
        assertEquals(R.id.fragment_iap, app.navController.currentDestination!!.id)
    }

    @Test
    fun theLoadingDialogShowsItsProgress_cancelStaysHiddenWithoutACancelAction() {
        val app = AppHost().start()
        // as the photo player makes it, with no cancel action
        val dialog = LoadingDialog(app.activity.get()).apply { show() }
        // Half a second of idling lets the dialog lay out, so the progress bar has a measured
        // size.
        app.idle(500)
        val progress = dialog.findViewById<LinearProgressIndicator>(R.id.progress_loading)
        assertTrue(progress.isShown && progress.isIndeterminate && progress.width > 0 && progress.height > 0)
        assertEquals(View.GONE, dialog.binding.textCancel.visibility)
        // Four more seconds pass and the cancel text stays gone, since no cancel action was given.
        app.idle(4000)
        assertEquals(View.GONE, dialog.binding.textCancel.visibility)
    }

    @Test
    fun shareSendsTheStoreLink() {
        val app = settings()
        app.tap(R.id.view_share)
        // Robolectric records the activity the share started instead of launching it.
        val intent = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("text/plain", intent.type)
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=cast.screenmirroring.smarttv.chromecast"))
    }

    @Test
    fun privacyAndTermsOpenFromSettings() {
        val app = settings()
        app.tap(R.id.view_privacy)
        assertEquals(R.id.dialog_privacy, app.navController.currentDestination!!.id)
        // The privacy dialog is the newest child of the nav host's fragment manager.
        val privacy = app.navHost.childFragmentManager.fragments.last()
        assertTrue(privacy.requireView().findViewById<TextView>(R.id.text_20).text.isNotEmpty())
        app.tap(R.id.image_back, on = privacy)
        assertEquals(R.id.fragment_settings, app.navController.currentDestination!!.id)
        // The FAQ row opens the terms dialog.
        app.tap(R.id.view_faq)
        assertEquals(R.id.dialog_term, app.navController.currentDestination!!.id)
        assertTrue(app.navHost.childFragmentManager.fragments.last().requireView().findViewById<TextView>(R.id.text_06).text.isNotEmpty())

        // Closed with the phone's Back key, the dialog screen leaves the next Back to the settings screen
        (app.navHost.childFragmentManager.fragments.last() as DialogFragment).dialog!!.onBackPressed()
        app.idle()
        assertEquals(R.id.fragment_settings, app.navController.currentDestination!!.id)
        // With the dialog already gone, this Back pops the settings screen and lands on home.
        app.activity.get().onBackPressed()
        app.idle()
        assertTrue(app.screen is HomeFragment)
    }

    @Test
    fun homesDropboxTileIsComingSoonOncePaid() {
        // unpaid, the tile opens the purchase screen (the first tap is never offered the purchase dialog)
        System.setProperty(FirebaseRemoteConfig.SERVER_PROPERTY, "inapp_number_show2inapp=1,in_app_key_lifetime=lifetime," +
            "in_app_key_sub_01=weekly,in_app_key_sub_02=monthly,in_app_key_sub_03=yearly")
        val app = AppHost().start()
        app.navController.navigate(R.id.action_home_from_splash)
        app.idle()
        app.tap(R.id.image_dropbox)
        assertEquals(R.id.fragment_iap, app.navController.currentDestination!!.id)
        // Buys the product behind the second price button. completePendingPurchase then finishes
        // that purchase in the test billing client and must report true.
        app.screen.requireView().findViewById<View>(R.id.button_price_top_02).performClick()
        assertTrue(BillingClient.completePendingPurchase())
        // Keeps idling the looper until the now-paid app is back on home.
        app.idleUntil { app.screen is HomeFragment }

        app.tap(R.id.image_dropbox)
        // Once paid, the same tile opens the pending screen instead of the purchase screen.
        assertTrue(app.screen is PendingFragment)
        app.tap(R.id.image_back)
        assertTrue(app.screen is HomeFragment)
        // The drive tile's screen is expected to show the coming-soon message.
        app.tap(R.id.image_drive)
        val message = app.screen.requireView().findViewById<TextView>(R.id.text_message).text as Spanned
        assertEquals(app.app.getString(R.string.message_feature_coming_soon), message.toString())
        // the title, up to the first word of the second line, in the accent colour
        val title = message.getSpans(0, message.length, ForegroundColorSpan::class.java).single()
        assertEquals("Coming\nsoon", message.substring(0, message.getSpanEnd(title)))
    }
}
