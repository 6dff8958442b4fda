/*
 * Maps five clicks on the video player onto a VideoPlayerFragment target. Selector 0 goes up the
 * navigation stack and selector 1 opens the connect screen with no arguments. Selectors 2 and 3
 * launch coroutine blocks, and selector 4 hands a block to the static runOnPlayer. Any other
 * selector throws NullPointerException.
 */
package unnamed

import android.view.View
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.`VideoPlayerFragment$addEvents$5$1`
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.`VideoPlayerFragment$addEvents$6$1`
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.`VideoPlayerFragment$addEvents$8$1`
import androidx.lifecycle.lifecycleScope

class VideoPlayerClickAction(
    val selector: Int,
    val target: Any
) : (View) -> Unit {

    override fun invoke(it: View) {
        val __id = selector
        val _self = target
        when (__id) {
            0 -> {
                (_self as VideoPlayerFragment).navController.navigateUp()
            }
            1 -> {
                (_self as VideoPlayerFragment).navController.navigate(R.id.action_connect, null)
            }
            // launchWhenStarted holds each block until the fragment's lifecycle is at least
            // STARTED.
            2 -> {
                // Work for selectors 2 and 3 is started on the fragment's lifecycleScope, not run
                // inline on the click.
                (_self as VideoPlayerFragment).lifecycleScope
                    .launchWhenStarted(`VideoPlayerFragment$addEvents$5$1`(_self, null))
            }
            3 -> {
                (_self as VideoPlayerFragment).lifecycleScope
                    .launchWhenStarted(`VideoPlayerFragment$addEvents$6$1`(_self, null))
            }
            // Unlike selectors 2 and 3, this block is not launched on the lifecycle scope; it is
            // given to runOnPlayer along with the fragment.
            4 -> {
                VideoPlayerFragment.runOnPlayer(
                    _self as VideoPlayerFragment,
                    `VideoPlayerFragment$addEvents$8$1`(_self)
                )
            }
            else -> throw NullPointerException()
        }
    }
}
