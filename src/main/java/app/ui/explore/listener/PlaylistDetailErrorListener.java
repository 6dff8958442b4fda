/*
 * On a MediaPlayer error, clears the PlaylistDetailFragment's selected track row by setting the
 * adapter's selected position to -1, and reports the error as handled.
 */
package app.ui.explore.listener;

import android.media.MediaPlayer;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistDetailErrorListener implements MediaPlayer.OnErrorListener {
    public final PlaylistDetailFragment fragment;

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        PlaylistDetailFragment playlistDetailFragment = this.fragment;
        int noPosition = PlaylistDetailFragment.NO_POSITION;
        Intrinsics.checkNotNullParameter(playlistDetailFragment, "this$0");
        playlistDetailFragment.getMusicTrackAdapter().setSelectedPosition(-1);
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call the
        // completion listener.
        return true;
    }

    public PlaylistDetailErrorListener(PlaylistDetailFragment fragment) {
        this.fragment = fragment;
    }
}
