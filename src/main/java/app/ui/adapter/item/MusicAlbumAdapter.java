package app.ui.adapter.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import c1.j.a.l;
import c1.j.b.g;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Music;
import cast.screenmirroring.smarttv.chromecast.ui.adapter.MusicAlbumAdapter$bindData$1;

import app.ui.binding.PreviewCountBaseBinding;
import app.ui.util.ViewExtKt;

import java.util.List;

import kotlin.Pair;

import y0.y.c.q.d;

/**
 * Shows albums as pairs of a name and its tracks; both diff checks use full pair equality.
 */
public final class MusicAlbumAdapter extends BaseListAdapter<Pair<String, List<Music>>, PreviewCountBaseBinding> {
    public static final d<Pair<String, List<Music>>> DIFF_CALLBACK = new d<Pair<String, List<Music>>>() {
        @Override
        public boolean a(Pair<String, List<Music>> pair, Pair<String, List<Music>> pair2) {
            g.e(pair, "oldItem");
            g.e(pair2, "newItem");
            return g.a(pair, pair2);
        }

        @Override
        public boolean b(Pair<String, List<Music>> pair, Pair<String, List<Music>> pair2) {
            g.e(pair, "oldItem");
            g.e(pair2, "newItem");
            return g.a(pair, pair2);
        }
    };
    public final l<Pair<String, ? extends List<Music>>, c1.e> onItemSelected;

    public MusicAlbumAdapter(l<? super Pair<String, ? extends List<Music>>, c1.e> lVar) {
        super(R.layout.item_album, DIFF_CALLBACK);
        g.e(lVar, "itemSelectedCallback");
        this.onItemSelected = (l<Pair<String, ? extends List<Music>>, c1.e>) (l) lVar;
    }

    @Override
    public void bindData(PreviewCountBaseBinding previewCountBaseBinding, Pair<String, List<Music>> pair, int i) {
        g.e(previewCountBaseBinding, "<this>");
        g.e(pair, "item");
        View root = previewCountBaseBinding.k;
        g.d(root, "root");
        ViewExtKt.setOnClickAction(root, new MusicAlbumAdapter$bindData$1(this, pair));
        // The album name goes into countText and the track count into titleText, so a three-track
        // album shows "3" in titleText.
        previewCountBaseBinding.countText.setText((CharSequence) pair.h);
        previewCountBaseBinding.titleText.setText(String.valueOf(pair.i.size()));
        ImageView imageView = previewCountBaseBinding.imagePreview;
        g.d(imageView, "imagePreview");
        // The thumbnail comes from the first track; an empty album gets no bitmap and falls back
        // to the default music image.
        Music music = (Music) c1.f.f.s((List<? extends Object>) pair.i);
        Bitmap bitmap = null;
        if (music != null) {
            Context context = previewCountBaseBinding.k.getContext();
            g.d(context, "root.context");
            bitmap = music.getThumbnail(context);
        }
        ViewExtKt.loadBitmap(imageView, bitmap, R.dimen.dp_10, R.drawable.default_thumb_music);
    }
}
