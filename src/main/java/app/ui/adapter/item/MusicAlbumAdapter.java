/*
 * Shows albums in item_album rows, where each item pairs an album name with its tracks. bindData
 * sets the name and track count, uses the first track's thumbnail as the cover, and makes the
 * whole row clickable through a click action built from this adapter and the pair.
 */
package app.ui.adapter.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Music;
import cast.screenmirroring.smarttv.chromecast.ui.adapter.MusicAlbumAdapter$bindData$1;

import app.ui.binding.PreviewCountBaseBinding;
import app.ui.util.ViewExtKt;

import java.util.List;

import kotlin.Pair;

import androidx.recyclerview.widget.DiffUtil;

public final class MusicAlbumAdapter extends BaseListAdapter<Pair<String, List<Music>>, PreviewCountBaseBinding> {
    /**
     * Both checks compare whole pairs, so a row whose track list changes is never seen as the same
     * item and is replaced rather than updated in place.
     */
    public static final DiffUtil.ItemCallback<Pair<String, List<Music>>> DIFF_CALLBACK = new DiffUtil.ItemCallback<Pair<String, List<Music>>>() {
        @Override
        public boolean areContentsTheSame(Pair<String, List<Music>> pair, Pair<String, List<Music>> pair2) {
            Intrinsics.checkNotNullParameter(pair, "oldItem");
            Intrinsics.checkNotNullParameter(pair2, "newItem");
            return Intrinsics.areEqual(pair, pair2);
        }

        @Override
        public boolean areItemsTheSame(Pair<String, List<Music>> pair, Pair<String, List<Music>> pair2) {
            Intrinsics.checkNotNullParameter(pair, "oldItem");
            Intrinsics.checkNotNullParameter(pair2, "newItem");
            return Intrinsics.areEqual(pair, pair2);
        }
    };
    public final Function1<Pair<String, ? extends List<Music>>, kotlin.Unit> onItemSelected;

    public MusicAlbumAdapter(Function1<? super Pair<String, ? extends List<Music>>, kotlin.Unit> lVar) {
        super(R.layout.item_album, DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(lVar, "itemSelectedCallback");
        // The double cast only widens the generic type; the callback is stored as given.
        this.onItemSelected = (Function1<Pair<String, ? extends List<Music>>, kotlin.Unit>) (Function1) lVar;
    }

    @Override
    public void bindData(PreviewCountBaseBinding previewCountBaseBinding, Pair<String, List<Music>> pair, int i) {
        Intrinsics.checkNotNullParameter(previewCountBaseBinding, "<this>");
        Intrinsics.checkNotNullParameter(pair, "item");
        View root = previewCountBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        ViewExtKt.setOnClickAction(root, new MusicAlbumAdapter$bindData$1(this, pair));
        // The count view holds the album name, which is the pair's first element.
        previewCountBaseBinding.countText.setText((CharSequence) pair.getFirst());
        // The title view shows the number of tracks; for example, a pair with three tracks shows
        // "3".
        previewCountBaseBinding.titleText.setText(String.valueOf(pair.getSecond().size()));
        ImageView imageView = previewCountBaseBinding.imagePreview;
        Intrinsics.checkNotNullExpressionValue(imageView, "imagePreview");
        // An empty track list gives null here, so no thumbnail is read and loadBitmap receives a
        // null bitmap along with the default music drawable.
        Music music = (Music) kotlin.collections.CollectionsKt.firstOrNull((List<? extends Object>) pair.getSecond());
        Bitmap bitmap = null;
        if (music != null) {
            Context context = previewCountBaseBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            bitmap = music.getThumbnail(context);
        }
        ViewExtKt.loadBitmap(imageView, bitmap, R.dimen.dp_10, R.drawable.default_thumb_music);
    }
}
