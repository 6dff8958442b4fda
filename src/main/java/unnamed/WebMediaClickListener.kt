/*
 * Handles clicks on one web media row, using the position and media fixed at construction. Id 0
 * sends them to trackAddCallback in multi-select mode and to trackSelectedCallback otherwise. Id 1
 * always sends them to trackAddCallback. Other ids throw.
 */
package unnamed

import android.view.View
import app.ui.adapter.item.WebTrackItemAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia

// File name: unnamed/WebMediaClickListener.kt
class WebMediaClickListener(val id: Int, val position: Int, val that: Any?, val media: Any?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when(id) {
            0 -> {
                val adapter = that as WebTrackItemAdapter
                // multiSelect is read at click time, so a mode switch also applies to rows that
                // are already bound.
                val addCallback = if(adapter.multiSelect) adapter.trackAddCallback else adapter.trackSelectedCallback
                addCallback(media as WebMedia, position)
            }
            1 -> (that as WebTrackItemAdapter).trackAddCallback(media as WebMedia, position)
            else -> throw NullPointerException()
        }
    }
}
