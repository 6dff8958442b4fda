/*
 * Shows highlighted web bookmarks as small tiles of the item_web_highlight layout, each with the
 * bookmark's built-in icon resource and its name. The static diffCallback matches tiles by url and
 * redraws a tile only when the whole bookmark differs. A tap is passed to the bindData$1 listener
 * together with this adapter and the bookmark.
 */
package app.ui.adapter.item;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark;
import cast.screenmirroring.smarttv.chromecast.ui.adapter.WebHighlightAdapter$bindData$1;

import app.ui.binding.SmallItemBinding;
import app.ui.util.ViewExtKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebHighlightItemAdapter extends BaseListAdapter {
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
    public final Function1<WebBookmark, Unit> itemClickCallback;

    @Override
    public void bindData(ViewDataBinding binding, Object data, int position) {
        SmallItemBinding itemBinding = (SmallItemBinding) binding;
        WebBookmark item = (WebBookmark) data;
        // defaultIcon is used as a drawable resource id and set directly, so no image is fetched
        // over the network here, unlike the favicon rows of the quick bookmark list.
        itemBinding.imageThumb.setImageResource(item.defaultIcon);
        itemBinding.textTitle.setText(item.name);
        ViewExtKt.setOnClickAction(itemBinding.getRoot(), new WebHighlightAdapter$bindData$1(this, item));
    }

    public WebHighlightItemAdapter(Function1<? super WebBookmark, Unit> itemClickCallback) {
        super(R.layout.item_web_highlight, diffCallback);
        this.itemClickCallback = (Function1<WebBookmark, Unit>) itemClickCallback;
    }
}
