/*
 * Lists channels in the item_channel layout and shows only each channel's logo. Each row's root
 * gets a click action built from this adapter, the channel and its position at bind time.
 */
package app.iptv.fragment.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.ChannelAdapter$needRebind$1;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter;

import app.ui.binding.ChannelSelectItemBindingBase;
import app.ui.util.ViewExtKt;

public final class ChannelAdapter extends TVBaseAdapter {
    /**
     * Callback that takes a channel and an Integer. The constructor's cast narrows the wildcard
     * type without changing the function.
     */
    public final Function2<IPTVChannel, Integer, Unit> onItemClick;

    @Override // cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter
    public void needRebind(ViewDataBinding $this$needRebind, Object item, int position) {
        View root = $this$needRebind.getRoot();
        ViewExtKt.setOnClickAction(root, new ChannelAdapter$needRebind$1(this, (IPTVChannel) item, position));
    }

    public ChannelAdapter(Function2<? super IPTVChannel, ? super Integer, Unit> onItemClick) {
        super(R.layout.item_channel);
        this.onItemClick = (Function2<IPTVChannel, Integer, Unit>) onItemClick;
    }

    /**
     * The title and subtitle views of the shared layout are not set here, whereas QueueAdapter
     * fills them with the channel's name and url.
     */
    @Override // cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter
    public void onBindItem(ViewDataBinding $this$onBindItem, Object item, int position) {
        ((ChannelSelectItemBindingBase) $this$onBindItem).iconImage.setImageResource(((IPTVChannel) item).resLogo);
    }
}
