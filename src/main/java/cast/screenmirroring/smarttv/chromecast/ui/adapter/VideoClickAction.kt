package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.view.View
import app.ui.adapter.item.VideoItemAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.Video

/**
 * Row click handler that passes the video and its position at the tap to the adapter's selection
 * callback.
 */
class VideoClickAction(
    private val adapter: VideoItemAdapter,
    private val video: Video,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.trackSelectedCallback(video, adapter.currentList.indexOf(video))
    }
}
