/*
 * Lists tracks in item_music rows and keeps two membership lists: checkedTracks controls whether a
 * row's background view shows, and selectedTracks controls whether the end image is activated. A
 * full bind sets the row's click action, that state, the texts and the thumbnail, while a payload
 * bind redraws only the state named by the first payload.
 */
package app.ui.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Music;
import cast.screenmirroring.smarttv.chromecast.ui.adapter.MusicCollectionAdapter$bindData$1;

import app.ui.binding.PlayerControlsBinding;
import app.ui.util.ViewExtKt;

import java.util.ArrayList;
import java.util.List;

public final class MusicCollectionAdapter extends BaseRecyclerAdapter<Music, PlayerControlsBinding> {
    /**
     * These tags are compared with the first payload in bindWithPayloads; passing either string as
     * a change payload triggers the matching partial rebind.
     */
    public final String DISABLE_PAYLOAD = "disable";
    public final String SELECTION_PAYLOAD = "selection";
    /**
     * Membership is tested with contains, so the equality of Music decides which rows count as
     * checked or selected.
     */
    public List<Music> checkedTracks = new ArrayList();
    public final Function1<Music, kotlin.Unit> onTrackSelected;
    public List<Music> selectedTracks = new ArrayList();

    public MusicCollectionAdapter(Function1<? super Music, kotlin.Unit> lVar) {
        super(R.layout.item_music);
        Intrinsics.checkNotNullParameter(lVar, "trackSelectedCallback");
        this.onTrackSelected = (Function1<Music, kotlin.Unit>) lVar;
    }

    public final void bindState(PlayerControlsBinding playerControlsBinding, Music music) {
        boolean contains = this.checkedTracks.contains(music);
        // 0 is VISIBLE and 4 is INVISIBLE, so an unchecked row hides its background view but keeps
        // its space.
        playerControlsBinding.backgroundView.setVisibility(contains ? 0 : 4);
        playerControlsBinding.imageEnd.setActivated(this.selectedTracks.contains(music));
    }

    @Override
    public void bindData(PlayerControlsBinding playerControlsBinding, Music music, int i) {
        Intrinsics.checkNotNullParameter(playerControlsBinding, "<this>");
        Intrinsics.checkNotNullParameter(music, "item");
        View root = playerControlsBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        ViewExtKt.setOnClickAction(root, new MusicCollectionAdapter$bindData$1(this, music));
        bindState(playerControlsBinding, music);
        // The start image is hidden but keeps its space, and the end image is shown to carry the
        // selection state.
        playerControlsBinding.imageStart.setVisibility(4);
        playerControlsBinding.imageEnd.setVisibility(0);
        // The track name goes to the subtitle and the artist to the title.
        playerControlsBinding.textSubtitle.setText(music.name);
        playerControlsBinding.textTitle.setText(music.artist);
        ImageView imageView = playerControlsBinding.imageThumb;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageThumb");
        Context context = playerControlsBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        ViewExtKt.loadBitmap(imageView, music.getThumbnail(context), R.dimen.dp_10, R.drawable.default_thumb_music);
    }

    @Override
    public void bindWithPayloads(PlayerControlsBinding playerControlsBinding, Music music, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(playerControlsBinding, "<this>");
        Intrinsics.checkNotNullParameter(music, "item");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Only the first payload is read. A selection payload sets the whole row's activated
        // state, a disable payload reruns bindState, and any other payload leaves the row
        // unchanged.
        if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(list), this.SELECTION_PAYLOAD)) {
            playerControlsBinding.getRoot().setActivated(this.selectedTracks.contains(music));
        } else if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(list), this.DISABLE_PAYLOAD)) {
            bindState(playerControlsBinding, music);
        }
    }
}
