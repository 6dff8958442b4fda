/*
 * Shows photos fitted to their view and lets a caller swap one row's image for a Bitmap. A full
 * bind loads the photo's source. bindItem(position, bitmap) sends the bitmap as that row's change
 * payload. bindItemPartial then loads the bitmap, or the source again when the first payload is
 * not a Bitmap.
 */
package app.ui.photo.adapter;

import android.graphics.Bitmap;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.SingleImageBinding;
import app.ui.adapter.item.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings("unused")
public final class PhotoPreviewAdapter extends BaseRecyclerAdapter {

    public PhotoPreviewAdapter() {
        super(R.layout.item_photo_preview);
    }

    /**
     * Shows the given photos in place of the current ones.
     */
    public final void updateData(List<Photo> list) {
        setItems(list);
    }

    /**
     * Redraws one row with the given bitmap, or with its photo again when the bitmap is null.
     */
    public final void bindItem(int position, Bitmap bitmap) {
        // The bitmap is sent as the RecyclerView change payload for that single position.
        notifyItemChanged(position, bitmap);
    }

    @Override
    public void bindData(ViewDataBinding binding, Object item, int index) {
        SingleImageBinding singleImageBinding = (SingleImageBinding) binding;
        Photo photo = (Photo) item;
        Intrinsics.checkNotNullParameter(singleImageBinding, "<this>");
        Intrinsics.checkNotNullParameter(photo, "item");

        RequestOptions options = new RequestOptions();
        // fitCenter scales the image so it fits inside the view in full.
        options.fitCenter();
        Glide.with(singleImageBinding.getRoot().getContext()).load(photo.source).apply(options).into(singleImageBinding.imageView);
    }

    @Override
    public void bindItemPartial(ViewDataBinding binding, Object item, int index, List list) {
        SingleImageBinding singleImageBinding = (SingleImageBinding) binding;
        Photo photo = (Photo) item;
        Intrinsics.checkNotNullParameter(singleImageBinding, "<this>");
        Intrinsics.checkNotNullParameter(photo, "item");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Only the first payload counts, and get(0) throws if the payload list is empty.
        Object obj = list.get(0);

        // Any payload that is not a Bitmap is treated as no bitmap.
        Bitmap bitmap = obj instanceof Bitmap ? (Bitmap) obj : null;

        RequestOptions options = new RequestOptions();
        options.fitCenter();

        RequestManager requestManager = Glide.with(singleImageBinding.getRoot().getContext());
        // a bitmap sent as payload takes the place of the photo source
        Object obj2 = photo.source;
        if (bitmap != null) {
            obj2 = bitmap;
        }

        // asBitmap makes Glide decode to a Bitmap, whether it is given the source or a Bitmap.
        requestManager.asBitmap().load(obj2).apply(options).into(singleImageBinding.imageView);
    }
}
