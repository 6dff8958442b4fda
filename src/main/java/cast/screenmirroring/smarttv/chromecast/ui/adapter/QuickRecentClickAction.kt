/*
 * Click handler that passes its web media item to the adapter's item click callback, with no check
 * on the row's state.
 */
package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.view.View
import app.ui.adapter.item.QuickRecentItemAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia

class QuickRecentClickAction(
    private val adapter: QuickRecentItemAdapter,
    private val media: WebMedia
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.itemClickCallback(media)
    }
}
