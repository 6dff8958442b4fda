/*
 * Click listener for a queue row: invoking it passes the channel and the row position captured at
 * construction to the queue adapter's onItemClick; the backtick-named class delegates to it
 * unchanged.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter

import android.view.View
import app.iptv.fragment.adapter.QueueAdapter

import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel

class QueueAdapterNeedRebind1(
    private val adapter : QueueAdapter,
    private val channel: IPTVChannel,
    private val position: Int
) : (View)-> Unit {
    /**
     * The clicked view is not used.
     */
    override fun invoke(it: View) {
        adapter.onItemClick(channel,position)
    }
}

// The listener under the name the adapter's Java side creates it by.
class `QueueAdapter$needRebind$1`(adapter: QueueAdapter, channel: IPTVChannel, position: Int) :
    (View) -> Unit by QueueAdapterNeedRebind1(adapter, channel, position)
