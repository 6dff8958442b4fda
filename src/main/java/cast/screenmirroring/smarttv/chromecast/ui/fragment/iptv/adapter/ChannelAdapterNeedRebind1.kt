/*
 * Click listener for a channel row: invoking it passes the channel and its captured row position
 * to the channel adapter's onItemClick, with the backtick-named class delegating to it unchanged.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter

import android.view.View
import app.iptv.fragment.adapter.ChannelAdapter

import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel

class ChannelAdapterNeedRebind1(
    private val adapter : ChannelAdapter,
    private val channel: IPTVChannel,
    private val position: Int,
): (View)-> Unit{
    /**
     * The position is not re-read at click time.
     */
    override fun invoke(it: View) {
        adapter.onItemClick(channel,position)
    }
}

// The listener under the name the adapter's Java side creates it by.
class `ChannelAdapter$needRebind$1`(adapter: ChannelAdapter, channel: IPTVChannel, position: Int) :
    (View) -> Unit by ChannelAdapterNeedRebind1(adapter, channel, position)
