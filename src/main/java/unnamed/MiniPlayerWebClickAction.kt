/*
 * Handles two clicks for the web MiniPlayerFragment target. Selector 0 opens the web player on the
 * service's current video list, and selector 1 hides the mini player and then starts follow-up
 * work on the fragment's lifecycle scope.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia
import cast.screenmirroring.smarttv.chromecast.ui.activity.MiniPlayerActionCallback
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.MiniPlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.`MiniPlayerFragment$addEvents$3$1`

class MiniPlayerWebClickAction(
    val selector: Int,
    val target: Any
) : (View) -> Unit {

    override fun invoke(it: View) {
        val __id = selector
        val _self = target
        when (__id) {
            0 -> {
                _self as MiniPlayerFragment
                val mediaService = _self.mediaService
                val videos = mediaService?.videos
                // Navigation happens only when the service exists and both videos and mediaIndex2
                // are non-null; otherwise the click does nothing.
                if (videos != null) {
                    val index = mediaService?.mediaIndex2
                    if (index != null) {
                        val controller = _self.navController
                        val playlist: Array<WebMedia> = videos.toTypedArray()
                        val bundle = Bundle()
                        // The destination receives the videos as a Parcelable array under
                        // "playlist" and the position under "start_index", in one Bundle.
                        bundle.putParcelableArray("playlist", playlist)
                        bundle.putInt("start_index", index)
                        controller.navigate(R.id.action_web_player, bundle)
                    }
                }
            }
            1 -> {
                _self as MiniPlayerFragment
                (_self.activity as MiniPlayerActionCallback).hideMiniPlayer()
                // The mini player is hidden first. launchWhenStarted then runs the block only
                // while the fragment's lifecycle is at least STARTED.
                _self.lifecycleScope.launchWhenStarted(`MiniPlayerFragment$addEvents$3$1`(_self, null))
            }
            else -> throw NullPointerException()
        }
    }
}
