/*
 * For each emitted track list, hides the TrackFragment's progress bar and hands the list to the
 * track adapter for display.
 */
package app.ui.explore.listener;

import androidx.lifecycle.Observer;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.TrackFragment;

import app.ui.binding.ProgressListBinding2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrackListObserver implements Observer {
    public final TrackFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TrackFragment trackFragment = this.fragment;
        List list = (List) obj;
        int defaultPosition = TrackFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(trackFragment, "this$0");
        ((ProgressListBinding2) trackFragment.getBinding()).progressBar.setVisibility(4);
        // A null list is passed on unchanged. The bar is hidden before the submit, whatever the
        // list holds.
        trackFragment.getTrackAdapter().submitList(list);
    }

    public TrackListObserver(TrackFragment fragment) {
        this.fragment = fragment;
    }
}
