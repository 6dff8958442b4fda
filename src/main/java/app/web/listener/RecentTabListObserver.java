/*
 * Forwards each emitted list to the recent tab's QuickRecentItemAdapter via submitList. That
 * adapter takes over comparing the old and new items and swapping the displayed list.
 */
package app.web.listener;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.RecentTabFragment;

import app.ui.adapter.item.QuickRecentItemAdapter;

import java.util.List;

public final class RecentTabListObserver implements androidx.lifecycle.Observer {
    public final RecentTabFragment fragment;

    public RecentTabListObserver(RecentTabFragment recentTabFragment) {
        this.fragment = recentTabFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        RecentTabFragment recentTabFragment = this.fragment;
        // The observed value is cast unchecked to a List and passed on as it is.
        List list = (List) obj;
        int i = RecentTabFragment.START_INDEX;
        Intrinsics.checkNotNullParameter(recentTabFragment, "this$0");
        ((QuickRecentItemAdapter) recentTabFragment.recentAdapter.getValue()).submitList(list);
    }
}
