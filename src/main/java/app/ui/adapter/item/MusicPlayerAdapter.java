package app.ui.adapter.item;

import android.content.Context;
import android.widget.ImageView;

import c1.j.b.g;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Music;

import app.ui.binding.ItemBinding;
import app.ui.util.ViewExtKt;

import y0.y.c.q.d;

/**
 * Player queue list; rows match by equality and count as unchanged when their source is the same.
 */
public final class MusicPlayerAdapter extends BaseListAdapter<Music, ItemBinding> {
    public static final d<Music> DIFF_CALLBACK = new d<Music>() {
        @Override
        public boolean a(Music music, Music music2) {
            g.e(music, "oldItem");
            g.e(music2, "newItem");
            return g.a(music, music2);
        }

        @Override
        public boolean b(Music music, Music music2) {
            g.e(music, "oldItem");
            g.e(music2, "newItem");
            return g.a(music.source, music2.source);
        }
    };

    public MusicPlayerAdapter() {
        super(R.layout.item_music_player, DIFF_CALLBACK);
    }

    @Override
    public void bindData(ItemBinding itemBinding, Music music, int i) {
        g.e(itemBinding, "<this>");
        g.e(music, "item");
        // The name goes into textArtist and the artist into textTitle.
        itemBinding.textArtist.setText(music.name);
        itemBinding.textTitle.setText(music.artist);
        ImageView imageView = itemBinding.imageThumb;
        g.d(imageView, "imageThumb");
        Context context = itemBinding.k.getContext();
        g.d(context, "root.context");
        ViewExtKt.loadBitmap(imageView, music.getThumbnail(context), R.dimen.dp_15, R.drawable.default_thumb_music);
    }
}
