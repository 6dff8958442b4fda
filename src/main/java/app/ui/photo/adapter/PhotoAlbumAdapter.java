package app.ui.photo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.PreviewCountBaseBinding;
import app.ui.util.ViewExtKt;

import c1.j.a.l;
import c1.j.b.g;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter.PhotoAlbumAdapter$needRebind$1;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter.PhotoBaseAdapter;

import java.util.List;

import kotlin.Pair;

@SuppressWarnings("unused")
public final class PhotoAlbumAdapter extends PhotoBaseAdapter {
    /**
     * Receives the whole album pair when an album row is tapped.
     */
    public final l<Pair<String, ? extends List<Photo>>, c1.e_2> onItemSelected;

    public PhotoAlbumAdapter(l<? super Pair<String, ? extends List<Photo>>, c1.e_2> itemSelectedCallback) {
        super(R.layout.item_album);
        g.e(itemSelectedCallback, "itemSelectedCallback");
        this.onItemSelected = (l<Pair<String, ? extends List<Photo>>, c1.e_2>) (l) itemSelectedCallback;
    }

    @Override
    public void needRebind(ViewDataBinding binding, Object item, int position) {
        ViewDataBinding previewCountBaseBinding = (PreviewCountBaseBinding) binding;
        Pair pair = (Pair) item;

        g.e(previewCountBaseBinding, "<this>");
        g.e(pair, "item");
        View view = previewCountBaseBinding.k;
        g.d(view, "root");
        ViewExtKt.setOnClickAction(view, new PhotoAlbumAdapter$needRebind$1(this, pair));
    }

    @Override
    public void bindSecondary(ViewDataBinding binding, Object item, int position) {
        PreviewCountBaseBinding previewCountBaseBinding = (PreviewCountBaseBinding) binding;
        Pair pair = (Pair) item;

        g.e(previewCountBaseBinding, "<this>");
        g.e(pair, "item");
        // The first pair value, the album name, goes to countText, and the number of photos goes
        // to titleText; the view names do not match what they show.
        previewCountBaseBinding.countText.setText((CharSequence) pair.h);
        previewCountBaseBinding.titleText.setText(String.valueOf(((List) pair.i).size()));
        ImageView imageView = previewCountBaseBinding.imagePreview;
        g.d(imageView, "imagePreview");
        // The first photo becomes the cover; for an empty album this is null and a null source is
        // passed to the loader.
        Photo photo = (Photo) c1.f.f.s((List) pair.i);
        ViewExtKt.loadUrlWithDefaults(imageView, photo == null ? null : photo.source, R.dimen.dp_5, 0, 4);
    }
}
