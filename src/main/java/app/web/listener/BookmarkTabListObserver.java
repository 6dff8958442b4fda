/*
 * Forwards each emitted list to the bookmark tab's QuickBookmarkItemAdapter through submitList.
 * Comparing old and new items and swapping the displayed list are left to that adapter.
 */
package app.web.listener;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkTabFragment;

import app.ui.adapter.item.QuickBookmarkItemAdapter;

import java.util.List;

public final class BookmarkTabListObserver implements androidx.lifecycle.Observer {
    public final BookmarkTabFragment fragment;

    public BookmarkTabListObserver(BookmarkTabFragment bookmarkTabFragment) {
        this.fragment = bookmarkTabFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BookmarkTabFragment bookmarkTabFragment = this.fragment;
        // The observed value is cast unchecked to a List and passed on as it is, including a null
        // emission.
        List list = (List) obj;
        int i = BookmarkTabFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(bookmarkTabFragment, "this$0");
        ((QuickBookmarkItemAdapter) bookmarkTabFragment.bookmarkAdapter.getValue()).submitList(list);
    }
}
