/*
 * Routes two IPTV-screen clicks by caseIndex: 0 opens the edit destination, and 1 opens
 * add-channel and logs an analytics event. Any other index throws NullPointerException.
 */
package unnamed

import android.os.Bundle
import android.view.View
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.IPTVFragment
import kotlin.jvm.internal.Lambda

public class IptvFragmentClickHandler(
  public val caseIndex: Int,
  public val `fragment`: Any?,
) : Lambda<Unit>(1), Function1<View, Unit> {
  public override fun invoke(p1: View) {
    when (caseIndex) {
      0 -> {
        val self = fragment as IPTVFragment
        IPTVFragment.initialIndex
        // An empty Bundle is passed, so the edit destination gets no arguments.
        self.navController.navigate(R.id.action_iptv_edit, Bundle())
      }
      1 -> {
        val self = fragment as IPTVFragment
        IPTVFragment.initialIndex
        self.navController.navigate(R.id.action_add_channel, Bundle())
        // Only the add-channel path is logged, after the navigation call, with no event
        // parameters.
        self.analyticsManager.logEvent("iptv_event_add_channel", null)
      }
      else -> throw NullPointerException()
    }
  }
}
