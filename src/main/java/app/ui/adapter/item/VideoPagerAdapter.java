package app.ui.adapter.item;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import c1.j.b.g;

import java.util.List;

/**
 * Pager adapter over a fixed list of child fragments; the page count equals the list size.
 */
public final class VideoPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public VideoPagerAdapter(Fragment fragment, List<? extends Fragment> list) {
        super(fragment);
        g.e(fragment, "parent");
        g.e(list, "children");
        // The list is stored without copying, so later changes by the caller change the pages.
        this.fragments = (List<Fragment>) list;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int c() {
        return this.fragments.size();
    }
}
