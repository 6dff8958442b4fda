/*
 * Binds each video to an item_video_player row that holds only its thumbnail, with no click
 * handling or diffing. The thumbnail bitmap is obtained using the row's context and passed to
 * loadBitmap with a zero dimension value and default_thumb_video.
 */
package app.ui.adapter.item;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Video;

import app.ui.binding.ThumbnailBinding;
import app.ui.util.ViewExtKt;

public final class VideoPlayerItemAdapter extends BaseRecyclerAdapter {
    @Override
    public void bindData(ViewDataBinding binding, Object data, int position) {
        ThumbnailBinding itemBinding = (ThumbnailBinding) binding;
        Video item = (Video) data;
        Context context = itemBinding.getRoot().getContext();
        ViewExtKt.loadBitmap(itemBinding.imageThumb, item.getThumbnail(context), 0, R.drawable.default_thumb_video);
    }

    public VideoPlayerItemAdapter() {
        super(R.layout.item_video_player);
    }
}
