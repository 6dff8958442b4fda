package video.explore.listeners

import android.os.Bundle
import app.di.ActionVideoPlayer
import androidx.fragment.app.FragmentResultListener
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumDetailFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.VideoViewModel

/**
 * Back from the connect screen: once a TV is connected, casts what the screen asked to play before
 * it (the selection, the tapped video or the whole album).
 */
class AlbumDetailResultListener(
    viewModel: VideoViewModel,
    private val fragment: AlbumDetailFragment
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // A missing key reads as false, so no cast follows.
        if (bundle.getBoolean("ConnectFragment.connection_state")) {
            // A null askedVideos means nothing was asked; the result is still cleared below.
            fragment.askedVideos?.let {
                // As the screen's own play does: the new list replaces the queue.
                fragment.mediaService?.clearPlaylist()
                fragment.navController.navigate(ActionVideoPlayer(it.toTypedArray(), 0))
            }
        }
        // The stored result is dropped so it is not delivered again.
        fragment.activity?.supportFragmentManager?.clearFragmentResult(requestKey)
    }
}
