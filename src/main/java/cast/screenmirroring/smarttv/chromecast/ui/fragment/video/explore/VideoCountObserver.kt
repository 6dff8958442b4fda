package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import androidx.lifecycle.Observer
import app.ui.binding.PagerBaseBinding2
import cast.screenmirroring.smarttv.chromecast.data.entity.Video

/**
 * Enables the toolbar's cast button only while some video is selected.
 */
class VideoCountObserver(private val fragment: VideoFragment) : Observer<List<Video>> {

    /**
     * A null list counts as empty, so the button stays disabled until at least one video is
     * selected.
     */
    override fun onChanged(videos: List<Video>?) {
        (fragment.binding as PagerBaseBinding2).toolbar.buttonCast.isEnabled = !videos.isNullOrEmpty()
    }
}
