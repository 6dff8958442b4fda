package app.web.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkFragment;

public final class BookmarkRefreshObserver implements y0.r.x {
    public final BookmarkFragment fragment;

    public BookmarkRefreshObserver(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override // y0.r.x
    public final void b(Object obj) {
        // Ignores the Boolean value and refreshes the bookmarks on every emission, false included.
        BookmarkFragment bookmarkFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = BookmarkFragment.DEFAULT_INDEX;
        c1.j.b.g.e(bookmarkFragment, "this$0");
        bookmarkFragment.getBookmarkAdapter().updateBookmarks();
    }
}
