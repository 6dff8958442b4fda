/*
 * Enables the toolbar action button of a MusicFragment only while the observed list has at least
 * one element. A null or empty list disables it.
 */
package app.ui.explore.listener;

import androidx.lifecycle.Observer;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicFragment;

import app.ui.binding.PagerBaseBinding2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreListObserver implements Observer {
    public final MusicFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.fragment;
        // Any value that is neither a List nor null fails this cast.
        List list = (List) obj;
        int noAdInterval = MusicFragment.NO_AD_INTERVAL;
        // Throws if the fragment is null, before the binding is touched.
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        ((PagerBaseBinding2) baseFragment.getBinding())
                .toolbar
                .actionButton
                .setEnabled(!(list == null || list.isEmpty()));
    }

    public ExploreListObserver(MusicFragment fragment) {
        this.fragment = fragment;
    }
}
