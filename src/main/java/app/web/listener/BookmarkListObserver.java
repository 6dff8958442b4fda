package app.web.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkFragment;

import app.ui.touch.BookmarkAdapter;

import java.util.List;
import java.util.Objects;

public final class BookmarkListObserver implements y0.r.x {
    public final BookmarkFragment fragment;

    public BookmarkListObserver(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override // y0.r.x
    public final void b(Object obj) {
        BookmarkFragment bookmarkFragment = this.fragment;
        List list = (List) obj;
        int i = BookmarkFragment.DEFAULT_INDEX;
        c1.j.b.g.e(bookmarkFragment, "this$0");
        BookmarkAdapter bookmarkAdapter = bookmarkFragment.getBookmarkAdapter();
        c1.j.b.g.d(list, "it");
        Objects.requireNonNull(bookmarkAdapter);
        c1.j.b.g.e(list, "data");
        // The diff is computed against the adapter's current list before that list is replaced.
        // Reversing the order would diff the new data against itself and dispatch no change
        // events.
        y0.y.c.q.c diff = y0.y.c.q.a(new BookmarkAdapter.BookmarkDiffCallback(bookmarkAdapter.bookmarks, list));
        c1.j.b.g.d(diff, "calculateDiff(DiffUtilCallback(this.data, data))");
        diff.a(new y0.y.c.b(bookmarkAdapter));
        // The list object is kept and refilled in place, so any other holder of this reference
        // sees the new contents.
        List bookmarks = bookmarkAdapter.bookmarks;
        bookmarks.clear();
        bookmarks.addAll(list);
    }
}
