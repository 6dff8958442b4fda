/*
 * On a MediaPlayer error, clears the TrackFragment's selected track row by setting its adapter
 * position to -1, and reports the error as handled.
 */
package app.ui.explore.listener;

import android.media.MediaPlayer;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.TrackFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TrackErrorListener implements MediaPlayer.OnErrorListener {
    public final TrackFragment fragment;

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        TrackFragment trackFragment = this.fragment;
        int defaultPosition = TrackFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(trackFragment, "this$0");
        trackFragment.getTrackAdapter().setSelectedPosition(-1);
        // Returning true stops MediaPlayer from also calling the completion listener for this
        // error.
        return true;
    }

    public TrackErrorListener(TrackFragment fragment) {
        this.fragment = fragment;
    }
}
