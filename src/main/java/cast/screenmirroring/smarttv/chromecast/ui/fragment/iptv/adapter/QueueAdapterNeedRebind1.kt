package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter

import android.view.View
import app.iptv.fragment.adapter.QueueAdapter

import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel

/**
 * Click listener capturing the queue channel and its bind-time position.
 */
class `QueueAdapter$needRebind$1`(
    private val adapter : QueueAdapter,
    private val channel: IPTVChannel,
    private val position: Int
) : (View)-> Unit {
    override fun invoke(it: View) {
        adapter.onItemClick(channel,position)
    }
}
