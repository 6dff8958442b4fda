/*
 * Lists tracks in item_music_player rows, treating tracks with the same source as one row and
 * binding the name, artist and thumbnail.
 */
package app.ui.adapter.item;

import android.content.Context;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Music;

import app.ui.binding.ItemBinding;
import app.ui.util.ViewExtKt;

import androidx.recyclerview.widget.DiffUtil;

public final class MusicPlayerAdapter extends BaseListAdapter<Music, ItemBinding> {
    public static final DiffUtil.ItemCallback<Music> DIFF_CALLBACK = new DiffUtil.ItemCallback<Music>() {
        @Override
        public boolean areContentsTheSame(Music music, Music music2) {
            Intrinsics.checkNotNullParameter(music, "oldItem");
            Intrinsics.checkNotNullParameter(music2, "newItem");
            return Intrinsics.areEqual(music, music2);
        }

        @Override
        public boolean areItemsTheSame(Music music, Music music2) {
            Intrinsics.checkNotNullParameter(music, "oldItem");
            Intrinsics.checkNotNullParameter(music2, "newItem");
            // Identity is the source, so a track whose other fields change is updated in place,
            // while areContentsTheSame uses full equality to decide whether that row is rebound.
            return Intrinsics.areEqual(music.source, music2.source);
        }
    };

    public MusicPlayerAdapter() {
        // The adapter sets no click handling on these rows.
        super(R.layout.item_music_player, DIFF_CALLBACK);
    }

    @Override
    public void bindData(ItemBinding itemBinding, Music music, int i) {
        Intrinsics.checkNotNullParameter(itemBinding, "<this>");
        Intrinsics.checkNotNullParameter(music, "item");
        // The name is shown in textArtist and the artist in textTitle.
        itemBinding.textArtist.setText(music.name);
        itemBinding.textTitle.setText(music.artist);
        ImageView imageView = itemBinding.imageThumb;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageThumb");
        Context context = itemBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        // The thumbnail is read on every bind and passed with dp_15 and the default music
        // drawable.
        ViewExtKt.loadBitmap(imageView, music.getThumbnail(context), R.dimen.dp_15, R.drawable.default_thumb_music);
    }
}
