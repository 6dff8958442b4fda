/*
 * Handles mirroring-screen clicks by caseIndex: 0 runs the screen's back handling, 1 opens the
 * system cast settings and 2 opens Wi-Fi settings. Any other index throws NullPointerException.
 * Cases 1 and 2 share one shape. Each tries to start a settings intent and shows a snackbar on the
 * screen's root view if starting fails. It then logs an analytics event with the current time and
 * the install time from the shared view model.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.ui.binding.OnboardingBindingBase as MirroringBinding
import app.ui.util.showSnackbarFromRes
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring.MirroringFragment
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Lambda

public class MirroringFragmentClickHandler(
  public val caseIndex: Int,
  public val `fragment`: Any?,
) : Lambda<Unit>(1), Function1<View, Unit> {
  public override fun invoke(p1: View) {
    when (caseIndex) {
      0 -> {
        val self = fragment as MirroringFragment
        MirroringFragment.initialIndex
        self.onBackPressed()
      }
      1 -> {
        val self = fragment as MirroringFragment
        MirroringFragment.initialIndex
        try {
          // Any exception from startActivity, such as ActivityNotFoundException when nothing
          // handles the action, is caught and turned into the not-supported message.
          self.startActivity(Intent("android.settings.CAST_SETTINGS").addFlags(268435456))
        } catch (ignored: Exception) {
          (self.binding as MirroringBinding).root.showSnackbarFromRes(R.string.message_not_support_mirroring)
        }
        // The event is logged even when the settings screen failed to open; time_at is formatted
        // as year-month-day hours:minutes in the device's default locale.
        self.analyticsManager.logEvent("mirroring_event_start", bundleOf(Pair("time_at",
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(System.currentTimeMillis())),
            Pair("install_time", (self.sharedViewModel.value as SharedViewModel).installTime)))
      }
      2 -> {
        val self = fragment as MirroringFragment
        MirroringFragment.initialIndex
        try {
          self.startActivity(Intent("android.settings.WIFI_SETTINGS").addFlags(268435456))
        } catch (ignored: Exception) {
          (self.binding as MirroringBinding).root.showSnackbarFromRes(R.string.message_cannot_open_wifi_setting)
        }
        self.analyticsManager.logEvent("mirroring_event_setupwifi", bundleOf(Pair("time_at",
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(System.currentTimeMillis())),
            Pair("install_time", (self.sharedViewModel.value as SharedViewModel).installTime)))
      }
      else -> throw NullPointerException()
    }
  }
}
