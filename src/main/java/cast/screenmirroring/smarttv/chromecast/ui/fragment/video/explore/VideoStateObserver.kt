package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import androidx.lifecycle.Observer
import app.ui.util.Resource
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode

/**
 * Copies the loaded videos into the view model: the albums by name and the flat list.
 */
class VideoStateObserver(private val viewModel: VideoViewModel) :
    Observer<Resource<Pair<Map<String, List<Video>>, List<Video>>>> {

    override fun onChanged(resource: Resource<Pair<Map<String, List<Video>>, List<Video>>>) {
        // Loading and other states change nothing, so the lists keep their last values while a
        // reload runs.
        when (resource) {
            // A failed load leaves both lists empty rather than stale.
            is Resource.ErrorState -> {
                viewModel.folders.value = emptyMap()
                viewModel.videos.value = emptyList()
            }
            is Resource.LoadedState -> {
                viewModel.folders.value = resource.data.first
                viewModel.videos.value = resource.data.second
                // Selection is offered only when there is a video to select.
                if (resource.data.second.isNotEmpty()) {
                    // An empty load leaves the mode unchanged, so an earlier ENABLED stays as it
                    // was.
                    viewModel.selectionMode.value = MediaSelectionMode.ENABLED
                }
            }
            else -> {
            }
        }
    }
}
