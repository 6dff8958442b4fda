/*
 * Lists photo albums, each given as a Pair of a String and its photo list, through
 * PhotoBaseAdapter's two bind hooks. bindItem forwards to needRebind, which sets the row's click
 * action with the pair. bindSecondary fills the texts and the preview image. The selection
 * callback given at construction is kept for that click action.
 */
package app.ui.photo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.PreviewCountBaseBinding;
import app.ui.util.ViewExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter.PhotoAlbumAdapter$needRebind$1;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter.PhotoBaseAdapter;

import java.util.List;

import kotlin.Pair;

@SuppressWarnings("unused")
public final class PhotoAlbumAdapter extends PhotoBaseAdapter {
    /**
     * Kept for the click action built in needRebind, which is given this adapter and the row's
     * pair.
     */
    public final Function1<Pair<String, ? extends List<Photo>>, kotlin.Unit> onItemSelected;

    public PhotoAlbumAdapter(Function1<? super Pair<String, ? extends List<Photo>>, kotlin.Unit> itemSelectedCallback) {
        super(R.layout.item_album);
        Intrinsics.checkNotNullParameter(itemSelectedCallback, "itemSelectedCallback");
        this.onItemSelected = (Function1<Pair<String, ? extends List<Photo>>, kotlin.Unit>) (Function1) itemSelectedCallback;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        needRebind(binding, item, position);
    }

    /** The base adapter's bindItem hook, under the name this adapter gives it. */
    public void needRebind(ViewDataBinding binding, Object item, int position) {
        // The cast throws ClassCastException if a row's binding is not a PreviewCountBaseBinding.
        ViewDataBinding previewCountBaseBinding = (PreviewCountBaseBinding) binding;
        Pair pair = (Pair) item;

        Intrinsics.checkNotNullParameter(previewCountBaseBinding, "<this>");
        Intrinsics.checkNotNullParameter(pair, "item");
        View view = previewCountBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "root");
        ViewExtKt.setOnClickAction(view, new PhotoAlbumAdapter$needRebind$1(this, pair));
    }

    @Override
    public void bindSecondary(ViewDataBinding binding, Object item, int position) {
        PreviewCountBaseBinding previewCountBaseBinding = (PreviewCountBaseBinding) binding;
        Pair pair = (Pair) item;

        Intrinsics.checkNotNullParameter(previewCountBaseBinding, "<this>");
        Intrinsics.checkNotNullParameter(pair, "item");
        // The pair's String goes into countText and the list size into titleText. For example, a
        // pair of "Camera" and 12 photos shows "Camera" and "12".
        previewCountBaseBinding.countText.setText((CharSequence) pair.getFirst());
        previewCountBaseBinding.titleText.setText(String.valueOf(((List) pair.getSecond()).size()));
        ImageView imageView = previewCountBaseBinding.imagePreview;
        Intrinsics.checkNotNullExpressionValue(imageView, "imagePreview");
        // An empty list makes firstOrNull return null, so a null source is passed to the loader
        // and no photo is used as preview.
        Photo photo = (Photo) kotlin.collections.CollectionsKt.firstOrNull((List) pair.getSecond());
        ViewExtKt.loadUrlWithDefaults(imageView, photo == null ? null : photo.source, R.dimen.dp_5, 0, 4);
    }
}
