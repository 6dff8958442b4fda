/*
 * Handles clicks on the video browsing screen by mode against a VideoFragment. The modes cover
 * going back, switching the view model's selection mode to ACTIVATED or ENABLED, and a cast action
 * that may be preceded by an ad. Any other mode throws NullPointerException.
 */
package unnamed

import android.view.View
import androidx.fragment.app.activityViewModels

import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.VideoAddEvents1_4Action
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.VideoFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.VideoShowAdOrDoAction1
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode

class VideoClickHandler(val mode: Int, val target: Any) :
    Function1<View, Unit> {

    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                (target as VideoFragment).onBackPressed()
            }
            1 -> {
                (target as VideoFragment).viewModel.selectionMode.setValue(MediaSelectionMode.ACTIVATED)
            }
            2 -> {
                (target as VideoFragment).viewModel.selectionMode.setValue(MediaSelectionMode.ENABLED)
            }
            3 -> {
                // The && short-circuits, so with N of 0 the counter is not incremented and no
                // modulo by zero happens. With N of 3 the counter goes 1, 2, 3 and the third click
                // shows the ad. adCounter sits in the activity-scoped view model, so the count
                // outlives this fragment.
                val ref = target as VideoFragment
                // The action is built once and is either handed to the ad popup wrapped in
                // VideoShowAdOrDoAction1 or run directly.
                val doAction = VideoAddEvents1_4Action(ref)
                // Show an ad on every N-th click; N == 0 disables it
                if (ref.adCastButtonText.value.toInt() != 0 &&
                    ++ref.sharedViewModel.value.adCounter % ref.adCastButtonText.value.toInt() == 0) {
                    ref.adPopup.showAd(
                        "YOUR_VIDEO_AD_UNIT_ID",
                        VideoShowAdOrDoAction1(doAction)
                    )
                } else {
                    doAction()
                }
            }
            else -> throw NullPointerException()
        }
    }
}

// The activity's shared model, which the screen keeps to itself.
private val VideoFragment.sharedViewModel get() = activityViewModels<SharedViewModel>()
