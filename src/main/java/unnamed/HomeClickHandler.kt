/*
 * Dispatches clicks on the home screen's entries by mode, 0 to 9, against a HomeFragment target.
 * Most modes start their action through showAdThenAction, navigateWithPaywall or a direct navigate
 * call. They then log one analytics event whose parameters are always the current time to the
 * minute and the install time from the shared view model. Mode 8 opens settings without logging,
 * and any mode outside 0 to 9 throws NullPointerException. A target that is not a HomeFragment
 * fails the cast with ClassCastException.
 */
package unnamed

import android.view.View

import androidx.core.os.bundleOf

import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeAddEvents10Action
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeAddEvents11Action
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeAddEvents12Action
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeAddEvents13Action
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeAddEvents14Action
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeAddEvents15Action
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeAddEvents6Action
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeAddEvents8Action
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeFragment

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * mode is fixed at construction, so each instance runs the same branch on every click.
 */
class HomeClickHandler(val mode: Int, val target: Any) :
    Function1<View, Unit> {

    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                val ref = target as HomeFragment
                // The action object wraps the fragment. The analytics event below is logged in the
                // same click, right after this call returns, whatever showAdThenAction goes on to
                // do.
                ref.showAdThenAction(HomeAddEvents10Action(ref))
                // Parameters are gathered as an array of string pairs and spread into a Bundle
                // with bundleOf, so the event carries two keys: time_at first and install_time
                // second.
                var layer2Map = arrayOf<Pair<String, String>>()
                // Array.plus returns a new array, which is why the result is reassigned. A fresh
                // SimpleDateFormat in the default locale formats the current millis only to
                // minutes, so two clicks in the same minute log the same time_at.
                layer2Map = layer2Map.plus(
                    Pair(
                        "time_at",
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm",
                            Locale.getDefault()
                        ).format(System.currentTimeMillis())
                    )
                )
                // installTime must be a String here, since the array is typed Pair<String,
                // String>. The target is cast again rather than reusing ref, with the same result.
                layer2Map = layer2Map.plus(
                    Pair(
                        "install_time", (target as HomeFragment).sharedViewModel.installTime
                    )
                )
                (target as HomeFragment).analyticsManager.logEvent("home_event_youtube", bundleOf(*layer2Map))

            }
            // Differs from mode 0 only in the action class and event name; both parameters are
            // built the same way.
            1 -> {
                val ref = target as HomeFragment
                ref.showAdThenAction(HomeAddEvents11Action(ref))
                var layer2Map = arrayOf<Pair<String, String>>()
                layer2Map = layer2Map.plus(
                    Pair(
                        "time_at",
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm",
                            Locale.getDefault()
                        ).format(System.currentTimeMillis())
                    )
                )
                layer2Map = layer2Map.plus(
                    Pair(
                        "install_time", (target as HomeFragment).sharedViewModel.installTime
                    )
                )
                (target as HomeFragment).analyticsManager.logEvent("home_event_titok", bundleOf(*layer2Map))

            }
            // Third ad-gated entry. As with modes 0 and 1, the time and install parameters are
            // computed after showAdThenAction has been called.
            2 -> {
                val ref = target as HomeFragment
                ref.showAdThenAction(HomeAddEvents12Action(ref))
                var layer2Map = arrayOf<Pair<String, String>>()
                layer2Map = layer2Map.plus(
                    Pair(
                        "time_at",
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm",
                            Locale.getDefault()
                        ).format(System.currentTimeMillis())
                    )
                )
                layer2Map = layer2Map.plus(
                    Pair(
                        "install_time", (target as HomeFragment).sharedViewModel.installTime
                    )
                )
                (target as HomeFragment).analyticsManager.logEvent("home_event_vimeo", bundleOf(*layer2Map))

            }
            // Modes 3 to 5 go through navigateWithPaywall instead of an ad, passing a string key
            // that differs per mode alongside the action. The analytics event is still logged
            // after that call returns.
            3 -> {
                val ref = target as HomeFragment
                ref.navigateWithPaywall("dropbox", HomeAddEvents13Action(ref))
                var layer2Map = arrayOf<Pair<String, String>>()
                layer2Map = layer2Map.plus(
                    Pair(
                        "time_at",
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm",
                            Locale.getDefault()
                        ).format(System.currentTimeMillis())
                    )
                )
                layer2Map = layer2Map.plus(
                    Pair(
                        "install_time", (target as HomeFragment).sharedViewModel.installTime
                    )
                )
                (target as HomeFragment).analyticsManager.logEvent("home_event_dropbox", bundleOf(*layer2Map))

            }
            // Same path as mode 3 with its own key and action, so any change to the paywall flow
            // must be kept in step across modes 3, 4 and 5.
            4 -> {
                val ref = target as HomeFragment
                ref.navigateWithPaywall("drive", HomeAddEvents14Action(ref))
                var layer2Map = arrayOf<Pair<String, String>>()
                layer2Map = layer2Map.plus(
                    Pair(
                        "time_at",
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm",
                            Locale.getDefault()
                        ).format(System.currentTimeMillis())
                    )
                )
                layer2Map = layer2Map.plus(
                    Pair(
                        "install_time", (target as HomeFragment).sharedViewModel.installTime
                    )
                )
                (target as HomeFragment).analyticsManager.logEvent("home_event_drive", bundleOf(*layer2Map))

            }
            // Last paywall-gated mode. Unlike modes 0 to 2, it never passes through
            // showAdThenAction, so this handler requests no ad on this path.
            5 -> {
                val ref = target as HomeFragment
                ref.navigateWithPaywall("photo_online", HomeAddEvents15Action(ref))
                var layer2Map = arrayOf<Pair<String, String>>()
                layer2Map = layer2Map.plus(
                    Pair(
                        "time_at",
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm",
                            Locale.getDefault()
                        ).format(System.currentTimeMillis())
                    )
                )
                layer2Map = layer2Map.plus(
                    Pair(
                        "install_time", (target as HomeFragment).sharedViewModel.installTime
                    )
                )
                (target as HomeFragment).analyticsManager
                    .logEvent("home_event_photo_online", bundleOf(*layer2Map))

            }
            // Navigates straight to the connect destination with null arguments and no ad or
            // paywall step, and still logs its event.
            6 -> {
                val ref = target as HomeFragment
                ref.navController()
                    .navigate(R.id.action_connect, null)
                var layer2Map = arrayOf<Pair<String, String>>()
                layer2Map = layer2Map.plus(
                    Pair(
                        "time_at",
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm",
                            Locale.getDefault()
                        ).format(System.currentTimeMillis())
                    )
                )
                layer2Map = layer2Map.plus(
                    Pair(
                        "install_time", (target as HomeFragment).sharedViewModel.installTime
                    )
                )
                (target as HomeFragment).analyticsManager.logEvent("home_event_connect", bundleOf(*layer2Map))

            }
            // Mode 7 returns to the ad-gated path with HomeAddEvents6Action. The action class
            // numbers do not follow the mode numbers, so map them by the code rather than by the
            // names.
            7 -> {
                val ref = target as HomeFragment
                ref.showAdThenAction(HomeAddEvents6Action(ref))
                var layer2Map = arrayOf<Pair<String, String>>()
                layer2Map = layer2Map.plus(
                    Pair(
                        "time_at",
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm",
                            Locale.getDefault()
                        ).format(System.currentTimeMillis())
                    )
                )
                layer2Map = layer2Map.plus(
                    Pair(
                        "install_time", (target as HomeFragment).sharedViewModel.installTime
                    )
                )
                (target as HomeFragment).analyticsManager
                    .logEvent("home_event_screenmirro", bundleOf(*layer2Map))

            }
            // Only branch with no analytics event: it navigates to settings with null arguments
            // and returns.
            8 -> {
                val ref = target as HomeFragment
                ref.navController()
                    .navigate(R.id.action_settings, null)
            }
            // Ad-gated like modes 0 to 2 and 7, using HomeAddEvents8Action, and logs with the same
            // two parameters.
            9 -> {
                val ref = target as HomeFragment
                ref.showAdThenAction(HomeAddEvents8Action(ref))
                var layer2Map = arrayOf<Pair<String, String>>()
                layer2Map = layer2Map.plus(
                    Pair(
                        "time_at",
                        SimpleDateFormat(
                            "yyyy-MM-dd HH:mm",
                            Locale.getDefault()
                        ).format(System.currentTimeMillis())
                    )
                )
                layer2Map = layer2Map.plus(
                    Pair(
                        "install_time", (target as HomeFragment).sharedViewModel.installTime
                    )
                )
                (target as HomeFragment).analyticsManager.logEvent("home_event_web", bundleOf(*layer2Map))

            }
            else -> throw NullPointerException()
        }
    }
}
