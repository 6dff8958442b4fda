package app.ui.adapter.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import c1.j.a.l;
import c1.j.b.g;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Music;
import cast.screenmirroring.smarttv.chromecast.ui.adapter.MusicCollectionAdapter$bindData$1;

import app.ui.binding.PlayerControlsBinding;
import app.ui.util.ViewExtKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Track list that marks tracks as checked or selected, and refreshes those marks through payloads.
 */
public final class MusicCollectionAdapter extends BaseRecyclerAdapter<Music, PlayerControlsBinding> {
    public final String DISABLE_PAYLOAD = "disable";
    public final String SELECTION_PAYLOAD = "selection";
    public List<Music> checkedTracks = new ArrayList();
    public final l<Music, c1.e> onTrackSelected;
    public List<Music> selectedTracks = new ArrayList();

    public MusicCollectionAdapter(l<? super Music, c1.e> lVar) {
        super(R.layout.item_music);
        g.e(lVar, "trackSelectedCallback");
        this.onTrackSelected = (l<Music, c1.e>) lVar;
    }

    /**
     * Checked tracks show the background, where visibility 0 is VISIBLE and 4 is INVISIBLE;
     * selected tracks activate the end icon.
     */
    public final void bindState(PlayerControlsBinding playerControlsBinding, Music music) {
        boolean contains = this.checkedTracks.contains(music);
        playerControlsBinding.backgroundView.setVisibility(contains ? 0 : 4);
        playerControlsBinding.imageEnd.setActivated(this.selectedTracks.contains(music));
    }

    @Override
    public void bindData(PlayerControlsBinding playerControlsBinding, Music music, int i) {
        g.e(playerControlsBinding, "<this>");
        g.e(music, "item");
        View root = playerControlsBinding.k;
        g.d(root, "root");
        ViewExtKt.setOnClickAction(root, new MusicCollectionAdapter$bindData$1(this, music));
        bindState(playerControlsBinding, music);
        // The start image is made invisible and the end image visible, where 4 is INVISIBLE and 0
        // is VISIBLE.
        playerControlsBinding.imageStart.setVisibility(4);
        playerControlsBinding.imageEnd.setVisibility(0);
        // The track name goes into the subtitle and the artist into the title.
        playerControlsBinding.textSubtitle.setText(music.name);
        playerControlsBinding.textTitle.setText(music.artist);
        ImageView imageView = playerControlsBinding.imageThumb;
        g.d(imageView, "imageThumb");
        Context context = playerControlsBinding.k.getContext();
        g.d(context, "root.context");
        ViewExtKt.loadBitmap(imageView, music.getThumbnail(context), R.dimen.dp_10, R.drawable.default_thumb_music);
    }

    @Override
    public void bindWithPayloads(PlayerControlsBinding playerControlsBinding, Music music, int i, List<Object> list) {
        g.e(playerControlsBinding, "<this>");
        g.e(music, "item");
        g.e(list, "payloads");
        // Only the first payload decides the update; a selection payload sets the root's activated
        // state from selectedTracks.
        if (g.a(c1.f.f.s(list), this.SELECTION_PAYLOAD)) {
            playerControlsBinding.k.setActivated(this.selectedTracks.contains(music));
        } else if (g.a(c1.f.f.s(list), this.DISABLE_PAYLOAD)) {
            bindState(playerControlsBinding, music);
        }
    }
}
