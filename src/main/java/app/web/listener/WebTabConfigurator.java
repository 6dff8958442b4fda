package app.web.listener;

import android.widget.HorizontalScrollView;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebFragment;

import com.google.android.material.tabs.TabLayout;

import y0.b.d.a.a;

public final class WebTabConfigurator implements z0.f.b.d.a0.e_2.b {
    public final WebFragment fragment;

    public WebTabConfigurator(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override // z0.f.b.d.a0.e_2.b
    public final void a(TabLayout.g tab, int position) {
        WebFragment webFragment = this.fragment;
        int i = WebFragment.defaultCode;
        c1.j.b.g.e(webFragment, "this$0");
        c1.j.b.g.e(tab, "tab");
        // The title and icon lists must have an entry for every tab position, or the get calls
        // throw.
        tab.b(webFragment.tabTitles.get(position));
        int iconRes = ((Number) webFragment.tabIcons.get(position)).intValue();
        HorizontalScrollView parent = tab.f;
        // The icon needs a context from the tab's parent, so a detached tab fails here rather than
        // later.
        if (parent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        tab.a(a.b(parent.getContext(), iconRes));
    }
}
