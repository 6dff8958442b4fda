/*
 * Hands the bookmark bound to a home row to the adapter's click callback when tapped.
 */
package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.view.View
import app.ui.adapter.item.WebHomeItemAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark

class WebHomeClickListener(
    private val adapter: WebHomeItemAdapter,
    private val bookmark: WebBookmark
) : (View) -> Unit {

    override fun invoke(it: View) {
        adapter.itemClickCallback.invoke(bookmark)
    }
}
