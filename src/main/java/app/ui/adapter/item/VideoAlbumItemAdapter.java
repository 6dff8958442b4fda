/*
 * Lists video albums in rows of the item_album layout, where each album is a pair of an album name
 * and its videos. A row shows the name, the number of videos and a preview taken from the first
 * video's thumbnail. A tap hands the pair to the bindData$1 listener along with this adapter. The
 * static diffCallback treats two pairs as the same row only when the pairs are equal, so any
 * change to an album's name or video list shows up as one row removed and another inserted, not as
 * an update.
 */
package app.ui.adapter.item;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Video;
import cast.screenmirroring.smarttv.chromecast.ui.adapter.VideoAlbumAdapter$bindData$1;

import app.ui.binding.PreviewCountBaseBinding;
import app.ui.util.ViewExtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class VideoAlbumItemAdapter extends BaseListAdapter {
    public static final DiffUtil.ItemCallback<Pair<String, List<Video>>> diffCallback = (DiffUtil.ItemCallback<Pair<String, List<Video>>>) (DiffUtil.ItemCallback) new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object first, Object second) {
            Pair oldItem = (Pair) first;
            Pair newItem = (Pair) second;
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object first, Object second) {
            Pair oldItem = (Pair) first;
            Pair newItem = (Pair) second;
            return Objects.equals(oldItem, newItem);
        }
    };
    /**
     * Declared with a wildcard list type, while the constructor takes a callback for pairs holding
     * an ArrayList. The raw cast there bridges the two types without any check.
     */
    public final Function1<Pair<String, ? extends List<Video>>, Unit> itemSelectedCallback;

    @Override
    public void bindData(ViewDataBinding binding, Object data, int position) {
        PreviewCountBaseBinding itemBinding = (PreviewCountBaseBinding) binding;
        Pair item = (Pair) data;

        // Set click listener.
        ViewExtKt.setOnClickAction(itemBinding.getRoot(), new VideoAlbumAdapter$bindData$1(this, item));

        // The album name goes into countText, and the video count goes into titleText as a decimal
        // string. An empty list shows 0.
        itemBinding.countText.setText((CharSequence) item.getFirst());
        itemBinding.titleText.setText(String.valueOf(((List) item.getSecond()).size()));

        // The album preview is the thumbnail of its first video.
        Video firstVideo = (Video) CollectionsKt.firstOrNull((List) item.getSecond());
        Bitmap thumbnail;
        // An empty album has no first video, so loadBitmap receives a null bitmap along with the
        // default_thumb_video drawable.
        if (firstVideo == null) {
            thumbnail = null;
        } else {
            Context context = itemBinding.getRoot().getContext();
            thumbnail = firstVideo.getThumbnail(context);
        }
        ViewExtKt.loadBitmap(itemBinding.imagePreview, thumbnail, R.dimen.dp_5, R.drawable.default_thumb_video);
    }

    public VideoAlbumItemAdapter(Function1<? super Pair<String, ArrayList<Video>>, Unit> itemSelectedCallback) {
        super(R.layout.item_album,
                (DiffUtil.ItemCallback<Pair<? extends String, ? extends List<? extends Video>>>) (DiffUtil.ItemCallback) diffCallback);
        this.itemSelectedCallback = (Function1<Pair<String, ? extends List<Video>>, Unit>) (Function1) itemSelectedCallback;
    }
}
