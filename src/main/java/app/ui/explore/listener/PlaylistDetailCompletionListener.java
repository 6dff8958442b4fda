/*
 * When the MediaPlayer finishes a track, clears the highlighted row in the
 * PlaylistDetailFragment's track adapter by setting its selected position to -1.
 */
package app.ui.explore.listener;

import android.media.MediaPlayer;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistDetailCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlaylistDetailFragment fragment;

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PlaylistDetailFragment playlistDetailFragment = this.fragment;
        int noPosition = PlaylistDetailFragment.NO_POSITION;
        Intrinsics.checkNotNullParameter(playlistDetailFragment, "this$0");
        // With -1 as the position, no row stays marked after playback ends. The finished player
        // itself is not touched here.
        playlistDetailFragment.getMusicTrackAdapter().setSelectedPosition(-1);
    }

    public PlaylistDetailCompletionListener(PlaylistDetailFragment fragment) {
        this.fragment = fragment;
    }
}
