package video.explore.listeners

import android.os.Bundle
import app.di.ActionVideoPlayer
import androidx.fragment.app.FragmentResultListener
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumDetailFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.VideoViewModel
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode

/**
 * Back from the connect screen: once a TV is connected, casts the selection while one is active,
 * else the tapped video.
 */
class AlbumDetailResultListener(
    private val viewModel: VideoViewModel,
    private val fragment: AlbumDetailFragment
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        if (bundle.getBoolean("ConnectFragment.connection_state")) {
            val videos = if (viewModel.selectionMode.value == MediaSelectionMode.ACTIVATED) {
                viewModel.selectedVideos.value
            } else {
                fragment.selectedVideo?.let { listOf(it) }
            }
            videos?.let {
                // As the screen's own play does: the new list replaces the queue.
                fragment.mediaService?.clearPlaylist()
                fragment.navController.navigate(ActionVideoPlayer(it.toTypedArray(), 0))
            }
        }
        // The stored result is dropped so it is not delivered again.
        fragment.activity?.supportFragmentManager?.clearFragmentResult(requestKey)
    }
}
