/*
 * Enables the empty-state action button of the album detail screen only when the first element of
 * the observed pair is a non-empty list.
 */
package app.ui.explore.observers;

import app.ui.binding.ProgressListBinding;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumDetailFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import androidx.lifecycle.Observer;

public final class AlbumDetailEnabledObserver implements Observer {
    public final AlbumDetailFragment fragment;

    public AlbumDetailEnabledObserver(AlbumDetailFragment albumDetailFragment) {
        this.fragment = albumDetailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.fragment;
        Pair pair = (Pair) obj;
        int i = AlbumDetailFragment.defaultPosition;
        // A null first element counts as empty, so the button is disabled, just as it is for a
        // pair whose first element is an empty list.
        Collection collection = (List) pair.getFirst();
        ((ProgressListBinding) baseFragment.getBinding()).emptyState.actionButton.setEnabled(!(collection == null || collection.isEmpty()));
    }
}
