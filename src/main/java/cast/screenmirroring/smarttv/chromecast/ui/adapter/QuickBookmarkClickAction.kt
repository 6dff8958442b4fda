/*
 * Click handler that passes its bookmark to the adapter's item click callback, with no check on
 * the row's state.
 */
package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.view.View
import app.ui.adapter.item.QuickBookmarkItemAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark

class QuickBookmarkClickAction(
    private val adapter: QuickBookmarkItemAdapter,
    private val bookmark: WebBookmark
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.itemClickCallback(bookmark)
    }
}
