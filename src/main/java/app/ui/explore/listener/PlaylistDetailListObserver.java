/*
 * Enables the header action button of a PlaylistDetailFragment only while the observed list is
 * non-empty. A null or empty list disables it.
 */
package app.ui.explore.listener;

import androidx.lifecycle.Observer;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistDetailFragment;

import app.ui.binding.LoadingListBindingBase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistDetailListObserver implements Observer {
    public final PlaylistDetailFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.fragment;
        // Any value that is neither a List nor null fails this cast with ClassCastException.
        List list = (List) obj;
        int noPosition = PlaylistDetailFragment.NO_POSITION;
        // Throws if the fragment is null, before the binding is read.
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        ((LoadingListBindingBase) baseFragment.getBinding())
                .headerContent
                .actionButton
                .setEnabled(!(list == null || list.isEmpty()));
    }

    public PlaylistDetailListObserver(PlaylistDetailFragment fragment) {
        this.fragment = fragment;
    }
}
