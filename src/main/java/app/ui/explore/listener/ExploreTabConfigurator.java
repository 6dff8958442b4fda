/*
 * Sets the text of each tab of a MusicFragment's TabLayoutMediator from the fragment's tabTitles,
 * using the tab's position as the key.
 */
package app.ui.explore.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MusicFragment fragment;

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MusicFragment musicFragment = this.fragment;
        int noAdInterval = MusicFragment.NO_AD_INTERVAL;
        // Both the fragment and the tab must be non-null, or these checks throw.
        Intrinsics.checkNotNullParameter(musicFragment, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // tabTitles must hold a title for every pager position that the mediator configures.
        tab.setText(musicFragment.tabTitles.get(position));
    }

    public ExploreTabConfigurator(MusicFragment fragment) {
        this.fragment = fragment;
    }
}
