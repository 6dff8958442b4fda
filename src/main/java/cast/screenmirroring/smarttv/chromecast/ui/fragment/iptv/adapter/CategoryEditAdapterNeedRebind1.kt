/*
 * Delete listener for a row of the category editing list: invoking it hands the category and row
 * position it was built with to the adapter's onItemDelete, and the backtick-named class delegates
 * to it unchanged.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter

import android.view.View
import app.iptv.fragment.adapter.CategoryEditAdapter

import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel

class CategoryEditAdapterNeedRebind1 (
    private val adapter : CategoryEditAdapter,
    private val channel: CategoryWithChannel,
    private val position: Int
): (View)-> Unit {
    /**
     * The view argument is unused, and the position stays the one captured at construction.
     */
    override fun invoke(it: View) {
        adapter.onItemDelete(channel,position)
    }
}

// The listener under the name the adapter's Java side creates it by.
class `CategoryEditAdapter$needRebind$1`(adapter: CategoryEditAdapter, channel: CategoryWithChannel, position: Int) :
    (View) -> Unit by CategoryEditAdapterNeedRebind1(adapter, channel, position)
