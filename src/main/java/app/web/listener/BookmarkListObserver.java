/*
 * Pushes each new bookmark list from the observed data into the fragment's BookmarkAdapter. It
 * compares the adapter's current bookmarks list against the incoming one with DiffUtil, sends the
 * resulting fine-grained updates to the adapter, then replaces the contents of the adapter's list
 * in place.
 */
package app.web.listener;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkFragment;

import app.ui.touch.BookmarkAdapter;

import java.util.List;
import java.util.Objects;

public final class BookmarkListObserver implements androidx.lifecycle.Observer {
    public final BookmarkFragment fragment;

    public BookmarkListObserver(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BookmarkFragment bookmarkFragment = this.fragment;
        List list = (List) obj;
        int i = BookmarkFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(bookmarkFragment, "this$0");
        BookmarkAdapter bookmarkAdapter = bookmarkFragment.getBookmarkAdapter();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Objects.requireNonNull(bookmarkAdapter);
        Intrinsics.checkNotNullParameter(list, "data");
        // The diff must be computed against the old contents, before the clear and addAll below
        // overwrite them.
        androidx.recyclerview.widget.DiffUtil.DiffResult diff = androidx.recyclerview.widget.DiffUtil.calculateDiff(new BookmarkAdapter.DiffUtilCallback(bookmarkAdapter.bookmarks, list));
        Intrinsics.checkNotNullExpressionValue(diff, "calculateDiff(DiffUtilCallback(this.data, data))");
        // Updates are dispatched before the list is replaced, so during those notifications the
        // adapter's list still holds the old items.
        diff.dispatchUpdatesTo(bookmarkAdapter);
        List bookmarks = bookmarkAdapter.bookmarks;
        // Clearing and refilling keeps the same list instance that the adapter already holds,
        // rather than assigning a new one.
        bookmarks.clear();
        bookmarks.addAll(list);
    }
}
