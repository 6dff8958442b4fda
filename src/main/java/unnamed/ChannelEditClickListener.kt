/*
 * Handles the channel edit screen's clicks, chosen by the id given at construction: id 0 deletes
 * the channels held in liveChannels and id 1 navigates back. Any other id throws.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.ChannelEditFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// File name: unnamed/ChannelEditClickListener.kt
class ChannelEditClickListener(val id: Int, val that: Any?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when(id) {
            0 -> {
                val fragment = that as ChannelEditFragment
                // The channels are removed from the in-memory list first, so the adapter update
                // below does not wait for the database deletes.
                fragment.viewModel.channels.removeAll(fragment.viewModel.liveChannels.value!!)
                val selected = fragment.viewModel.liveChannels.value!!
                for (channel in selected) {
                    // Each delete runs in its own IO coroutine, and none of them is awaited.
                    fragment.lifecycleScope.launch(Dispatchers.IO) { fragment.viewModel.deleteChannel(channel) }
                }
                // Clearing liveChannels empties the selection, so a second tap has nothing to
                // remove.
                fragment.viewModel.liveChannels.value = emptyList()
                fragment.channelAdapter.submitList(fragment.viewModel.channels)
            }
            1 -> (that as ChannelEditFragment).navController.navigateUp()
            else -> throw NullPointerException()
        }
    }
}
