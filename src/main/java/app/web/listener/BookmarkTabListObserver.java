package app.web.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkTabFragment;

import app.ui.adapter.item.QuickBookmarkItemAdapter;

import java.util.List;

public final class BookmarkTabListObserver implements y0.r.x {
    public final BookmarkTabFragment fragment;

    public BookmarkTabListObserver(BookmarkTabFragment bookmarkTabFragment) {
        this.fragment = bookmarkTabFragment;
    }

    @Override // y0.r.x
    public final void b(Object obj) {
        BookmarkTabFragment bookmarkTabFragment = this.fragment;
        // The adapter computes the differences from the submitted list itself, so the same list
        // can be passed straight through.
        List list = (List) obj;
        int i = BookmarkTabFragment.DEFAULT_INDEX;
        c1.j.b.g.e(bookmarkTabFragment, "this$0");
        ((QuickBookmarkItemAdapter) bookmarkTabFragment.bookmarkAdapter.getValue()).submitList(list);
    }
}
