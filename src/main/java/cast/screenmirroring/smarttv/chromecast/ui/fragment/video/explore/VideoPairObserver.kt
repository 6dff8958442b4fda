package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import androidx.lifecycle.Observer
import cast.screenmirroring.smarttv.chromecast.data.entity.Video

/**
 * Casts the video tapped on the videos page, on its own; a null pair is a cleared tap.
 */
class VideoPairObserver(private val fragment: VideoFragment) : Observer<Pair<Video, Int>> {

    override fun onChanged(pair: Pair<Video, Int>?) {
        // A null pair returns before casting or logging, so clearing the tap neither casts nor
        // records an event.
        val video = pair?.first ?: return
        fragment.onMediaListReady(listOf(video))
        fragment.analyticsManager.logEvent("video_event_1video", null)
    }
}
