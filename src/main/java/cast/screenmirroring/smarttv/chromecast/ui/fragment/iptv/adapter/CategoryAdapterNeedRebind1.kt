/*
 * Click listener for a category row: invoking it hands the category and row position it was built
 * with to the adapter's onItemClick, and the backtick-named class delegates to it unchanged.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter

import android.view.View
import app.iptv.fragment.adapter.CategoryAdapter

import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel

class CategoryAdapterNeedRebind1 (
    private val adapter : CategoryAdapter,
    private val channel: CategoryWithChannel,
    private val position: Int,
    ): (View)-> Unit{
        /**
         * The clicked view is ignored, and the position is the one captured at construction, not
         * one read at click time.
         */
        override fun invoke(it: View) {
            adapter.onItemClick(channel,position)
        }
}

// The listener under the name the adapter's Java side creates it by.
class `CategoryAdapter$needRebind$1`(adapter: CategoryAdapter, channel: CategoryWithChannel, position: Int) :
    (View) -> Unit by CategoryAdapterNeedRebind1(adapter, channel, position)
