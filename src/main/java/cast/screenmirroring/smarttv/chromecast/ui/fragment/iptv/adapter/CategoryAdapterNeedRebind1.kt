package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter

import android.view.View
import app.iptv.fragment.adapter.CategoryAdapter

import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel

/**
 * Click listener that holds the item and its position at bind time, so a stale position is passed
 * if the list shifts without a rebind.
 */
class `CategoryAdapter$needRebind$1` (
    private val adapter : CategoryAdapter,
    private val channel: CategoryWithChannel,
    private val position: Int,
    ): (View)-> Unit{
        override fun invoke(it: View) {
            adapter.onItemClick(channel,position)
        }
}
