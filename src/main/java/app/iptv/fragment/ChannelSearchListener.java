/*
 * Filters ChannelFragment's channel list as the user types. Each query change is trimmed, and the
 * channel adapter then gets either the view model's full channel list or a new list of channels
 * whose names contain the query, ignoring case.
 */
package app.iptv.fragment;

import androidx.appcompat.widget.SearchView;

import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.ChannelFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter;

import app.ui.binding.ChannelListBindingBase;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class ChannelSearchListener implements SearchView.OnQueryTextListener {
    public final ChannelListBindingBase binding;
    public final ChannelFragment fragment;

    public ChannelSearchListener(ChannelListBindingBase binding, ChannelFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting only removes focus from the field; the list already matches the query from
        // the last text change.
        binding.searchView.clearFocus();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        CharSequence query = newText != null ? StringsKt.trim((CharSequence) newText).toString() : "";
        // A null query, an empty one, or one made only of spaces restores the full list.
        if (query.length() == 0) {
            ChannelFragment.getChannelAdapter(fragment).setData(fragment.getViewModel().channels);
        } else {
            TVBaseAdapter channelAdapter = ChannelFragment.getChannelAdapter(fragment);
            List<IPTVChannel> channels = fragment.getViewModel().channels;
            // A new list is built so the view model's list is left unchanged. For example, the
            // query 'NEWS' keeps 'World News' and drops 'Sports'.
            List<IPTVChannel> filtered = new ArrayList<>();
            for (IPTVChannel channel : channels) {
                if (StringsKt.contains(channel.name, query, true)) {
                    filtered.add(channel);
                }
            }
            channelAdapter.setData(filtered);
        }
        return true;
    }
}
