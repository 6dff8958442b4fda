/*
 * Handles photo-browser clicks in the same four cases as the music handler: 0 runs back handling,
 * 1 sets ACTIVATED selection with an analytics event, 2 sets ENABLED selection and 3 runs an
 * ad-gated action. Any other index throws NullPointerException.
 */
package unnamed

import android.view.View
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.PhotoFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.`PhotoFragment$addEvents$1$4$1`
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.`PhotoFragment$showAdOrDoAction$1`
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode
import kotlin.jvm.internal.Lambda

public class PhotoFragmentClickHandler(
  public val caseIndex: Int,
  public val `fragment`: Any?,
) : Lambda<Unit>(1), Function1<View, Unit> {
  public override fun invoke(p1: View) {
    when (caseIndex) {
      0 -> (fragment as PhotoFragment).onBackPressed()
      1 -> {
        val self = fragment as PhotoFragment
        self.viewModel.selectionMode.value = MediaSelectionMode.ACTIVATED
        self.analyticsManager.logEvent("photo_event_select", null)
      }
      2 -> (fragment as PhotoFragment).viewModel.selectionMode.value = MediaSelectionMode.ENABLED
      3 -> {
        val self = fragment as PhotoFragment
        // The gate counts with the same shared actionCount field that the music handler
        // increments.
        val action = `PhotoFragment$addEvents$1$4$1`(self)
        // Every adInterval-th action shows an ad first; otherwise the action runs directly
        if ((self.adInterval.value as Number).toInt() != 0 &&
            ++(self.sharedViewModel.value as SharedViewModel).actionCount % (self.adInterval.value as Number).toInt() == 0) {
          // Example with interval 4: counts 1 to 3 run the action at once, and the fourth click
          // hands it to the ad popup instead.
          self.adPopup.showAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", `PhotoFragment$showAdOrDoAction$1`(action))
        } else {
          action.invoke()
        }
      }
      else -> throw NullPointerException()
    }
  }
}
