/*
 * Toggle listener for a row of the channel editing list: invoking it adds the channel to the view
 * model's selectedChannels or removes it, then asks the adapter to refresh; the backtick-named
 * class delegates to it unchanged.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter

import android.view.View
import app.iptv.fragment.adapter.ChannelEditAdapter

import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel

class ChannelEditAdapterNeedRebind1(
    private val adapter : ChannelEditAdapter,
    private val channel: IPTVChannel
): (View)-> Unit{
    override fun invoke(it: View) {
        // Builds a fresh mutable list (a copy, or an empty one when the value is null) and assigns
        // it back, so the stored list is replaced rather than changed in place; e.g. with [A, B]
        // selected, a click on B gives [A] and a click on C gives [A, B, C].
        adapter.viewModel.selectedChannels.value = (adapter.viewModel.selectedChannels.value?.toMutableList() ?: mutableListOf()).apply {
            // Membership uses equals, so an equal channel object counts as already selected.
            if (this.contains(channel)){
                this.remove(channel)
            } else {
                this.add(channel)
            }
        }
        // Runs after the assignment, so the refresh sees the new selection.
        adapter.refreshDiff()
    }
}

// The listener under the name the adapter's Java side creates it by.
class `ChannelEditAdapter$needRebind$1`(adapter: ChannelEditAdapter, channel: IPTVChannel) :
    (View) -> Unit by ChannelEditAdapterNeedRebind1(adapter, channel)
