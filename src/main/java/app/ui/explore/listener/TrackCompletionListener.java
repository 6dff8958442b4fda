/*
 * When the MediaPlayer finishes, clears the TrackFragment's highlighted track row by setting the
 * adapter's selected position to -1.
 */
package app.ui.explore.listener;

import android.media.MediaPlayer;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.TrackFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TrackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TrackFragment fragment;

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        TrackFragment trackFragment = this.fragment;
        int defaultPosition = TrackFragment.DEFAULT_POSITION;
        // Throws if the fragment is null. The finished player is left as it is.
        Intrinsics.checkNotNullParameter(trackFragment, "this$0");
        // With -1 as the position, no row stays marked as playing.
        trackFragment.getTrackAdapter().setSelectedPosition(-1);
    }

    public TrackCompletionListener(TrackFragment fragment) {
        this.fragment = fragment;
    }
}
