/*
 * Routes two channel-screen clicks by caseIndex: 0 opens the channel editor for the current
 * category and 1 navigates up. Any other index throws NullPointerException.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.ChannelFragment
import kotlin.jvm.internal.Lambda

public class ChannelFragmentClickHandler(
  public val caseIndex: Int,
  public val `fragment`: Any?,
) : Lambda<Unit>(1), Function1<View, Unit> {
  public override fun invoke(p1: View) {
    when (caseIndex) {
      0 -> {
        val self = fragment as ChannelFragment
        ChannelFragment.initialIndex
        // The category id comes from the screen's navigation arguments and is passed under the key
        // categoryId.
        self.navController.navigate(R.id.action_channel_edit, bundleOf(Pair("categoryId", self.navArgs.categoryItem.category.id)))
      }
      1 -> {
        val self = fragment as ChannelFragment
        ChannelFragment.initialIndex
        self.navController.navigateUp()
      }
      else -> throw NullPointerException()
    }
  }
}
