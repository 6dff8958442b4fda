/*
 * Forwards a tap on an album row to the adapter's selection callback, passing that row's string
 * and video list as one pair.
 */
package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.view.View
import app.ui.adapter.item.VideoAlbumItemAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.Video

class VideoAlbumClickListener(
    private val adapter: VideoAlbumItemAdapter,
    private val albumEntry: Pair<String, List<Video>>
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.itemSelectedCallback.invoke(albumEntry)
    }
}
