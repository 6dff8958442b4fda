/*
 * Shows web shortcuts as icon-only tiles of the item_web_home layout, rendering each bookmark by
 * its defaultIcon resource with no text. The static diffCallback matches tiles by url and redraws
 * a tile only when the bookmarks differ as a whole, so two bookmarks that share a url count as the
 * same tile. Each tap is handed to the bindData$1 listener together with this adapter and the
 * bookmark.
 */
package app.ui.adapter.item;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark;
import androidx.recyclerview.widget.DiffUtil;
import cast.screenmirroring.smarttv.chromecast.ui.adapter.WebHomeAdapter$bindData$1;

import app.ui.binding.IconItemBaseBinding;
import app.ui.util.ViewExtKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebHomeItemAdapter extends BaseListAdapter {
    public static final DiffUtil.ItemCallback<WebBookmark> diffCallback = new DiffUtil.ItemCallback() {
        // Compares the whole bookmarks.
        @Override
        public boolean areContentsTheSame(Object first, Object second) {
            WebBookmark oldItem = (WebBookmark) first;
            WebBookmark newItem = (WebBookmark) second;
            return Objects.equals(oldItem, newItem);
        }

        // Compares the bookmarks by url.
        @Override
        public boolean areItemsTheSame(Object first, Object second) {
            WebBookmark oldItem = (WebBookmark) first;
            WebBookmark newItem = (WebBookmark) second;
            return Objects.equals(oldItem.url, newItem.url);
        }
    };
    /**
     * Stored from the constructor through an unchecked cast that narrows the wildcard type. This
     * class never invokes it directly.
     */
    public final Function1<WebBookmark, Unit> itemClickCallback;

    @Override
    public void bindData(ViewDataBinding binding, Object data, int position) {
        IconItemBaseBinding itemBinding = (IconItemBaseBinding) binding;
        WebBookmark item = (WebBookmark) data;
        itemBinding.iconImage.setImageResource(item.defaultIcon);
        ViewExtKt.setOnClickAction(itemBinding.getRoot(), new WebHomeAdapter$bindData$1(this, item));
    }

    public WebHomeItemAdapter(Function1<? super WebBookmark, Unit> itemClickCallback) {
        super(R.layout.item_web_home, diffCallback);
        this.itemClickCallback = (Function1<WebBookmark, Unit>) itemClickCallback;
    }
}
