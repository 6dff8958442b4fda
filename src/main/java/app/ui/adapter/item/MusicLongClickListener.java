package app.ui.adapter.item;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.data.entity.Music;

/**
 * Passes the long-pressed track and its current position to the adapter's hold callback.
 */
public final class MusicLongClickListener implements View.OnLongClickListener {
    public final MusicAdapter owner;
    public final Music music;
    /**
     * The position at bind time; the press looks the track up again, as the list may have moved.
     */
    public final int position;

    public MusicLongClickListener(MusicAdapter musicAdapter, Music music, int i) {
        this.owner = musicAdapter;
        this.music = music;
        this.position = i;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        MusicAdapter musicAdapter = this.owner;
        Music music = this.music;
        int i = musicAdapter.getCurrentList().indexOf(music);
        Intrinsics.checkNotNullParameter(musicAdapter, "this$0");
        Intrinsics.checkNotNullParameter(music, "$item");
        musicAdapter.getTrackHoldCallback().invoke(music, Integer.valueOf(i));
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }
}
