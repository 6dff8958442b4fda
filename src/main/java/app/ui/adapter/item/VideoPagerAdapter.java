/*
 * Supplies ViewPager2 with a fixed list of prebuilt fragments, one page for each list entry.
 */
package app.ui.adapter.item;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VideoPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public VideoPagerAdapter(Fragment fragment, List<? extends Fragment> list) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "parent");
        Intrinsics.checkNotNullParameter(list, "children");
        // The list is kept as given, so the page count follows that list's size.
        this.fragments = (List<Fragment>) list;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        // Returns the prebuilt instance rather than creating a new fragment for the position.
        return this.fragments.get(position);
    }
}
