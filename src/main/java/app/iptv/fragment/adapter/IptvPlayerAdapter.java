/*
 * Renders channels in the item_iptv_player layout with a thumbnail, the channel name and a quality
 * label, and attaches no click handling.
 */
package app.iptv.fragment.adapter;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter;

import app.ui.binding.CategoryItemBinding2;

public final class IptvPlayerAdapter extends TVBaseAdapter {
    public IptvPlayerAdapter() {
        super(R.layout.item_iptv_player);
    }

    @Override // cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter
    public void onBindItem(ViewDataBinding $this$onBindItem, Object item, int position) {
        CategoryItemBinding2 categoryItemBinding2 = (CategoryItemBinding2) $this$onBindItem;
        categoryItemBinding2.thumbnail.setImageResource(((IPTVChannel) item).resLogo);
        categoryItemBinding2.title.setText(((IPTVChannel) item).name);
        // The quality text is a fixed string, the same for every channel, and is not read from the
        // IPTVChannel.
        categoryItemBinding2.category.setText("720p");
    }
}
