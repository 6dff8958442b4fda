package app.ui.explore.observers;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.PhotoFragment;

import com.google.android.material.tabs.TabLayout;

/**
 * Gives each pager tab its title by position.
 */
public final class PhotoTabConfigurator implements z0.f.b.d.a0.e_2.b {
    public final PhotoFragment fragment;

    public PhotoTabConfigurator(PhotoFragment photoFragment) {
        this.fragment = photoFragment;
    }

    @Override
    public final void a(TabLayout.g tab, int i) {
        PhotoFragment photoFragment = this.fragment;
        int i2 = PhotoFragment.defaultIndex;
        // The index must be within tabTitles, or the get throws.
        tab.b(photoFragment.tabTitles.get(i));
    }
}
