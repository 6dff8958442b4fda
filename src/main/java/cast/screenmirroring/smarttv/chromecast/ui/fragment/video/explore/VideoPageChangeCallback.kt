package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import androidx.viewpager2.widget.ViewPager2
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode

/**
 * Sets the selection mode from the page that becomes current: videos can be selected on the
 * videos page once there are some, never on the albums page.
 */
class VideoPageChangeCallback(private val fragment: VideoFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val hasVideos = !fragment.viewModel.videos.value.isNullOrEmpty()
        // Any other page, or page 0 with no videos loaded, sets DISABLED, so leaving the videos
        // page mid-selection ends ACTIVATED.
        fragment.viewModel.selectionMode.value =
            if (position == 0 && hasVideos) MediaSelectionMode.ENABLED else MediaSelectionMode.DISABLED
    }
}
