/*
 * Handles music-browser clicks by caseIndex: 0 runs back handling, 1 sets selection mode to
 * ACTIVATED and logs it, and 2 sets it to ENABLED. Case 3 runs an action that may be gated behind
 * an ad. Any other index throws NullPointerException. The ad counter lives in the shared view
 * model rather than in this screen.
 */
package unnamed

import android.view.View
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.`MusicFragment$addEvents$1$4$1`
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.`MusicFragment$showAdOrDoAction$1`
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode
import kotlin.jvm.internal.Lambda

public class MusicFragmentClickHandler(
  public val caseIndex: Int,
  public val `fragment`: Any?,
) : Lambda<Unit>(1), Function1<View, Unit> {
  public override fun invoke(p1: View) {
    when (caseIndex) {
      0 -> (fragment as MusicFragment).onBackPressed()
      1 -> {
        val self = fragment as MusicFragment
        self.viewModel.selectionMode.setValue(MediaSelectionMode.ACTIVATED)
        self.analyticsManager.logEvent("music_event_select", null)
      }
      2 -> (fragment as MusicFragment).viewModel.selectionMode.setValue(MediaSelectionMode.ENABLED)
      3 -> {
        val self = fragment as MusicFragment
        // The action object is built first so that it can either run now or be handed to the ad
        // wrapper.
        val action = `MusicFragment$addEvents$1$4$1`(self)
        // Every adInterval-th action shows an ad first; otherwise the action runs directly
        if ((self.adInterval.value as Number).toInt() != 0 &&
            ++(self.sharedViewModel.value as SharedViewModel).actionCount % (self.adInterval.value as Number).toInt() == 0) {
          // Example: with interval 3, a count of 5 becomes 6 and 6 % 3 is 0, so the popup gets the
          // wrapped action. An interval of 0 skips the increment and never shows an ad.
          self.adPopup.showAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", `MusicFragment$showAdOrDoAction$1`(action))
        } else {
          action.invoke()
        }
      }
      else -> throw NullPointerException()
    }
  }
}

/** The screens hold the shared model itself, where these handlers read it through a Lazy. */
internal val SharedViewModel.value: SharedViewModel get() = this
