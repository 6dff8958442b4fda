/*
 * Sets each tab's title and icon for a TabLayoutMediator from the fragment's parallel tabTitles
 * and tabIcons lists, indexed by the tab's position.
 */
package app.web.listener;

import kotlin.jvm.internal.Intrinsics;

import android.widget.HorizontalScrollView;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebFragment;

import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.content.res.AppCompatResources;

public final class WebTabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final WebFragment fragment;

    public WebTabConfigurator(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        WebFragment webFragment = this.fragment;
        int i = WebFragment.defaultCode;
        Intrinsics.checkNotNullParameter(webFragment, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(webFragment.tabTitles.get(position));
        // Both lists need an entry for every position the mediator asks for. The icon entry is
        // read as a drawable resource id.
        int iconRes = ((Number) webFragment.tabIcons.get(position)).intValue();
        HorizontalScrollView parent = tab.parent;
        // The icon is loaded through the context of the TabLayout holding the tab, so a tab that
        // is not attached throws instead of getting an icon.
        if (parent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        tab.setIcon(AppCompatResources.getDrawable(parent.getContext(), iconRes));
    }
}
