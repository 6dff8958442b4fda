/*
 * Shows recently opened web media in rows of the item_quick_recent layout: the media's name, its
 * album and a thumbnail loaded from thumbnailUri. The static diffCallback matches rows by id and
 * redraws a row only when the whole WebMedia differs, so a changed name or thumbnail under the
 * same id updates that row in place. Each row's tap is routed through the bindData$1 listener,
 * which receives this adapter and the bound media item.
 */
package app.ui.adapter.item;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia;
import cast.screenmirroring.smarttv.chromecast.ui.adapter.QuickRecentAdapter$bindData$1;

import app.ui.binding.ThumbItemBaseBinding;
import app.ui.util.ViewExtKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuickRecentItemAdapter extends BaseListAdapter {
    public static final DiffUtil.ItemCallback<WebMedia> diffCallback = new DiffUtil.ItemCallback() {
        // Compares the whole media items.
        @Override
        public boolean areContentsTheSame(Object first, Object second) {
            WebMedia oldItem = (WebMedia) first;
            WebMedia newItem = (WebMedia) second;
            return Objects.equals(oldItem, newItem);
        }

        // Compares the media items by id.
        @Override
        public boolean areItemsTheSame(Object first, Object second) {
            WebMedia oldItem = (WebMedia) first;
            WebMedia newItem = (WebMedia) second;
            return oldItem.id == newItem.id;
        }
    };
    public final Function1<WebMedia, Unit> itemClickCallback;

    @Override
    public void bindData(ViewDataBinding binding, Object data, int position) {
        ThumbItemBaseBinding itemBinding = (ThumbItemBaseBinding) binding;
        WebMedia item = (WebMedia) data;
        itemBinding.textPrimary.setText(item.name);
        itemBinding.textSecondary.setText(item.album);
        // Hands the thumbnail URI to loadUrl together with the dp_10 dimension resource and the
        // default_thumb_web drawable resource.
        ViewExtKt.loadUrl(itemBinding.imageThumb, item.thumbnailUri, R.dimen.dp_10, R.drawable.default_thumb_web);
        ViewExtKt.setOnClickAction(itemBinding.getRoot(), new QuickRecentAdapter$bindData$1(this, item));
    }

    public QuickRecentItemAdapter(Function1<? super WebMedia, Unit> itemClickCallback) {
        super(R.layout.item_quick_recent, diffCallback);
        this.itemClickCallback = (Function1<WebMedia, Unit>) itemClickCallback;
    }
}
