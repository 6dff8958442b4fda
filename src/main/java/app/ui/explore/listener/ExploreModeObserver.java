/*
 * Turns off swipe paging on a MusicFragment's ViewPager2 while the observed selection mode is
 * ACTIVATED. Every other mode, including null, turns it back on.
 */
package app.ui.explore.listener;

import androidx.lifecycle.Observer;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicFragment;
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode;

import app.ui.binding.PagerBaseBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreModeObserver implements Observer {
    public final MusicFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.fragment;
        // A null value compares unequal to ACTIVATED, so it leaves swiping enabled.
        MediaSelectionMode mediaSelectionMode = (MediaSelectionMode) obj;
        int noAdInterval = MusicFragment.NO_AD_INTERVAL;
        // Throws if the fragment reference is null, before the pager is changed.
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        ((PagerBaseBinding2) baseFragment.getBinding())
                .pager
                .setUserInputEnabled(mediaSelectionMode != MediaSelectionMode.ACTIVATED);
    }

    public ExploreModeObserver(MusicFragment fragment) {
        this.fragment = fragment;
    }
}
