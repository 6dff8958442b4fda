/*
 * Dispatches settings-screen clicks by mode, 0 to 8. Most modes cast the target to
 * SettingsFragment and navigate, rate or share through it, logging an analytics event with no
 * parameters for feedback, rating and sharing. Modes 2 and 3 instead expect a
 * FragmentSettingsBinding as the target, so those handlers must be built with the binding and the
 * others with the fragment. Any other mode throws NullPointerException.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View

import app.ui.binding.FragmentSettingsBinding
import app.player.mini.AppUtils
import app.mirror.cast.core.utils.showSnackbarFromText
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.SettingsAddEvents7Action
import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.SettingsFragment

class SettingsClickHandler(val mode: Int, val target: Any) :
    Function1<View, Unit> {

    override fun invoke(it: View) {
        when (mode) {
            // The Bundle carries one string argument, open_from set to settings, which lets the
            // action_iap destination tell this entry point apart.
            0 -> {
                val ref = target as SettingsFragment
                ref.navController()
                    .navigate(
                        R.id.action_iap,
                        Bundle().apply {
                            putString("open_from", "settings")
                        })
            }
            1 -> {
                val ref = target as SettingsFragment
                ref.navController()
                    .navigateUp()
            }
            2 -> {
                showSnackbarFromText(
                    (target as FragmentSettingsBinding).root,
                    "Currently, we only support English"
                )
            }
            // Flips the switch's checked state directly on the view rather than through the
            // fragment.
            3 -> {
                (target as FragmentSettingsBinding).settingsSwitch.let { it.isChecked = !it.isChecked() }
            }
            4 -> {
                val ref = target as SettingsFragment
                ref.navController()
                    .navigate(R.id.action_term, null)
            }
            5 -> {
                val ref = target as SettingsFragment
                ref.navController()
                    .navigate(R.id.action_feedback, null)
                (target as SettingsFragment)
                    .analyticsManager
                    .logEvent(
                        "setting_feedback",
                        null
                    )
            }
            6 -> {
                // contextWrapper is passed as is to rateApp, together with the
                // SettingsAddEvents7Action object. The event is logged after that call returns.
                AppUtils.rateApp((target as SettingsFragment).contextWrapper, SettingsAddEvents7Action)
                (target as SettingsFragment)
                    .analyticsManager
                    .logEvent(
                        "setting_rate",
                        null
                    )
            }
            // If contextWrapper is null the share sheet is skipped, but setting_sharelink is still
            // logged below.
            7 -> {
                (target as SettingsFragment).contextWrapper?.let {
                    with(Intent()) {
                        action = Intent.ACTION_SEND
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is
                        // not an Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra(
                            Intent.EXTRA_TEXT,
                            it.resources.getString(
                                R.string.message_share_app,
                                "https://play.google.com/store/apps/details?id=cast.screenmirroring.smarttv.chromecast"
                            )
                        )
                        type = "text/plain"
                        // When no app can handle ACTION_SEND, the ActivityNotFoundException is
                        // swallowed and the click does nothing visible.
                        try {
                            it.startActivity(this)
                        } catch (ignored: ActivityNotFoundException) {

                        }
                    }
                }
                (target as SettingsFragment)
                    .analyticsManager
                    .logEvent(
                        "setting_sharelink",
                        null
                    )
            }
            8 -> {
                val ref = target as SettingsFragment
                ref.navController()
                    .navigate(R.id.action_privacy, null)
            }
            else -> throw NullPointerException()
        }
    }
}
