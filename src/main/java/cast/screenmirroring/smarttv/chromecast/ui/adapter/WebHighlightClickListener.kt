/*
 * Hands the bookmark bound to a highlight row to the adapter's click callback when the row is
 * tapped.
 */
package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.view.View
import app.ui.adapter.item.WebHighlightItemAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark

class WebHighlightClickListener(
    private val adapter: WebHighlightItemAdapter,
    private val bookmark: WebBookmark
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.itemClickCallback.invoke(bookmark)
    }
}
