/*
 * Reacts to each new list of selected channels on the edit screen by updating the select-all
 * toggle and then refreshing the channel rows.
 */
package app.iptv.fragment;

import androidx.lifecycle.Observer;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.ChannelEditFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.TVViewModel;

import app.ui.binding.AbstractSelectionBinding;

import java.util.List;

public final class ChannelEditObserver implements Observer {
    public final ChannelEditFragment fragment;
    public final TVViewModel viewModel;

    public ChannelEditObserver(ChannelEditFragment channelEditFragment, TVViewModel tVViewModel) {
        this.fragment = channelEditFragment;
        this.viewModel = tVViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Only sizes are compared, not contents. With 5 channels, 5 selected activates the toggle
        // and 3 selected clears it, and an empty selection over an empty channel list also
        // activates it.
        List list = (List) obj;
        // "Select all" is active only when every channel is selected.
        ((AbstractSelectionBinding) this.fragment.getBinding()).selectAll.setActivated(list.size() == this.viewModel.channels.size());
        this.fragment.getChannelEditAdapter().refresh();
    }
}
