/*
 * Binds saved web bookmarks to rows of the item_quick_bookmark layout, showing each bookmark's
 * name and url with a favicon that Glide fetches. The static diffCallback lets the list base class
 * work out which rows changed. Rows match when their urls are equal, and a row is redrawn only
 * when the whole bookmarks differ. A tap on a row goes through the bindData$1 listener, which is
 * built with this adapter and the row's bookmark.
 */
package app.ui.adapter.item;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark;
import cast.screenmirroring.smarttv.chromecast.ui.adapter.QuickBookmarkAdapter$bindData$1;

import app.ui.binding.ItemRowBinding;
import app.ui.util.ViewExtKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuickBookmarkItemAdapter extends BaseListAdapter {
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
     * Supplied by the caller and kept for the adapter's lifetime. Each row's click listener is
     * given this adapter together with the bound bookmark.
     */
    public final Function1<WebBookmark, Unit> itemClickCallback;

    @Override
    public void bindData(ViewDataBinding binding, Object data, int position) {
        ItemRowBinding itemBinding = (ItemRowBinding) binding;
        WebBookmark item = (WebBookmark) data;
        // The name goes to the primary text and the raw url to the secondary text. The same url,
        // unencoded, becomes the domain_url query value of the favicon request.
        itemBinding.textPrimary.setText(item.name);
        itemBinding.textSecondary.setText(item.url);
        // Load the site's favicon.
        Glide.with(itemBinding.getRoot().getContext())
                .load("https://www.google.com/s2/favicons?sz=128&domain_url=" + item.url)
                .into(itemBinding.imagePrimary);
        ViewExtKt.setOnClickAction(itemBinding.getRoot(), new QuickBookmarkAdapter$bindData$1(this, item));
    }

    public QuickBookmarkItemAdapter(Function1<? super WebBookmark, Unit> itemClickCallback) {
        super(R.layout.item_quick_bookmark, diffCallback);
        this.itemClickCallback = (Function1<WebBookmark, Unit>) itemClickCallback;
    }
}
