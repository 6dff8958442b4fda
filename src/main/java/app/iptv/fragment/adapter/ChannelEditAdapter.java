/*
 * Drives the channel edit list in the item_channel_2 layout. Each row shows the channel logo, and
 * its imageCheck is activated when the view model's channelsLiveData list contains that channel.
 * The imageCheck also gets a click action built from this adapter and the channel, and the
 * imageSort handle reports presses to onStartDrag through ChannelEditDragTouchListener. The check
 * state is read from the shared TVViewModel each time a row is bound; the adapter does not store
 * it.
 */
package app.iptv.fragment.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.TVViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.ChannelEditAdapter$needRebind$1;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter;

import app.ui.binding.ChannelItemBindingBase;
import app.ui.util.ViewExtKt;

import java.util.List;

public final class ChannelEditAdapter extends TVBaseAdapter {
    public final Function1<RecyclerView.ViewHolder, Unit> onStartDrag;
    public final TVViewModel viewModel;

    @Override // cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter
    public void needRebind(ViewDataBinding $this$needRebind, Object item, int position) {
        ChannelItemBindingBase channelItemBindingBase = (ChannelItemBindingBase) $this$needRebind;
        // Membership uses the list's contains, so it depends on the channel's equals. A null
        // LiveData value means no channel is selected.
        List<IPTVChannel> selectedChannels = this.viewModel.channelsLiveData.getValue();
        // Both branches set the state because rows are reused; without that, a row would keep the
        // previous channel's check mark.
        if (selectedChannels != null && selectedChannels.contains(item)) {
            channelItemBindingBase.imageCheck.setActivated(true);
        } else {
            channelItemBindingBase.imageCheck.setActivated(false);
        }
        AppCompatImageView appCompatImageView = channelItemBindingBase.imageCheck;
        // Unlike the category adapters, no position is captured here; only the channel reaches the
        // action.
        ViewExtKt.setOnClickAction(appCompatImageView, new ChannelEditAdapter$needRebind$1(this, (IPTVChannel) item));
    }

    public ChannelEditAdapter(TVViewModel viewModel, Function1<? super RecyclerView.ViewHolder, Unit> onStartDrag) {
        super(R.layout.item_channel_2);
        this.viewModel = viewModel;
        this.onStartDrag = (Function1<RecyclerView.ViewHolder, Unit>) onStartDrag;
    }

    @Override // cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter
    public void onBindItem(ViewDataBinding $this$onBindItem, Object item, int position) {
        ((ChannelItemBindingBase) $this$onBindItem).imagePreview.setImageResource(((IPTVChannel) item).resLogo);
    }

    @Override // cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter
    public void onBindFinished(ViewDataBinding $this$onBindFinished, RecyclerView.ViewHolder holder) {
        ((ChannelItemBindingBase) $this$onBindFinished).imageSort.setOnTouchListener(new ChannelEditDragTouchListener(this, holder));
    }
}
