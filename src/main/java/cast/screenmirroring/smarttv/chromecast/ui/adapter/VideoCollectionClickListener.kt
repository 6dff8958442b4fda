/*
 * Turns a tap on a video row into the adapter's track selection, unless that video is in the
 * adapter's disabled items.
 */
package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.view.View
import app.ui.adapter.item.VideoCollectionItemAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.Video

class VideoCollectionClickListener(
    private val adapter: VideoCollectionItemAdapter,
    private val video: Video
) : (View) -> Unit {

    override fun invoke(it: View) {
        // A disabled video swallows the tap, and the callback is not called.
        if (video in adapter.disabledItems) return
        adapter.trackSelectedCallback.invoke(video)
    }
}
