/*
 * Shows queued channels in the same item_channel layout as ChannelAdapter but fills three views:
 * the logo, the name as title and the channel's url as subtitle. Each row root gets a click action
 * built from this adapter, the channel and its position at bind time.
 */
package app.iptv.fragment.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.QueueAdapter$needRebind$1;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter;

import app.ui.binding.ChannelSelectItemBindingBase;
import app.ui.util.ViewExtKt;

public final class QueueAdapter extends TVBaseAdapter {
    /**
     * Receives the channel and an Integer position. The constructor's cast only narrows the
     * generic type.
     */
    public final Function2<IPTVChannel, Integer, Unit> onItemClick;

    @Override // cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter
    public void needRebind(ViewDataBinding $this$needRebind, Object item, int position) {
        View root = $this$needRebind.getRoot();
        ViewExtKt.setOnClickAction(root, new QueueAdapter$needRebind$1(this, (IPTVChannel) item, position));
    }

    public QueueAdapter(Function2<? super IPTVChannel, ? super Integer, Unit> onItemClick) {
        super(R.layout.item_channel);
        this.onItemClick = (Function2<IPTVChannel, Integer, Unit>) onItemClick;
    }

    @Override // cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter
    public void onBindItem(ViewDataBinding $this$onBindItem, Object item, int position) {
        // All three views are set on every bind, so a reused row never shows text from an earlier
        // channel.
        ChannelSelectItemBindingBase channelSelectItemBindingBase = (ChannelSelectItemBindingBase) $this$onBindItem;
        channelSelectItemBindingBase.iconImage.setImageResource(((IPTVChannel) item).resLogo);
        channelSelectItemBindingBase.titleText.setText(((IPTVChannel) item).name);
        channelSelectItemBindingBase.subtitleText.setText(((IPTVChannel) item).url);
    }
}
