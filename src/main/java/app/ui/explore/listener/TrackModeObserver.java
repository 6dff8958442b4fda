/*
 * Applies the selection mode to a TrackFragment. ACTIVATED turns selection on in the track
 * adapter. Any other mode, including null, makes the fragment reset its selection.
 */
package app.ui.explore.listener;

import androidx.lifecycle.Observer;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.TrackFragment;
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode;

import kotlin.jvm.internal.Intrinsics;

public final class TrackModeObserver implements Observer {
    public final TrackFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TrackFragment trackFragment = this.fragment;
        MediaSelectionMode mediaSelectionMode = (MediaSelectionMode) obj;
        int defaultPosition = TrackFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(trackFragment, "this$0");
        // Leaving ACTIVATED therefore always goes through resetSelection instead of just turning
        // off the adapter flag.
        if (mediaSelectionMode != MediaSelectionMode.ACTIVATED) {
            trackFragment.resetSelection();
        } else {
            trackFragment.getTrackAdapter().setSelectionEnabled(true);
        }
    }

    public TrackModeObserver(TrackFragment fragment) {
        this.fragment = fragment;
    }
}
