/*
 * Names each tab in the TabLayoutMediator link with the fragment's tab title at the same position.
 */
package app.ui.explore.observers;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.PhotoFragment;

import com.google.android.material.tabs.TabLayout;

public final class PhotoTabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final PhotoFragment fragment;

    public PhotoTabConfigurator(PhotoFragment photoFragment) {
        this.fragment = photoFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        PhotoFragment photoFragment = this.fragment;
        int i2 = PhotoFragment.defaultIndex;
        // The title list needs an entry for every pager position; position 2 uses the third title,
        // and a shorter list fails on get.
        tab.setText(photoFragment.getTabTitles().get(i));
    }
}
