package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode

/**
 * Back from the connect screen: once a TV is connected, casts what was waiting for it, the
 * selection while one is active, else the tapped video.
 */
class VideoResultListener(
    private val fragment: VideoFragment,
    private val viewModel: VideoViewModel
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        if (bundle.getBoolean("ConnectFragment.connection_state")) {
            // The source is chosen by the mode when the answer arrives, not by the mode when the
            // connect screen was opened.
            val videos = if (viewModel.selectionMode.value == MediaSelectionMode.ACTIVATED) {
                viewModel.selectedVideos.value
            } else {
                viewModel.trackSelection.value?.let { listOf(it.first) }
            }
            // A null source casts nothing; the stored result is still cleared below either way.
            videos?.let { fragment.startPlayback(it) }
        }
        // The stored result is dropped so it is not delivered again.
        fragment.activity?.supportFragmentManager?.clearFragmentResult(requestKey)
    }
}
