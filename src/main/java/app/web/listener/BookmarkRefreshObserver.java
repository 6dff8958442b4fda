/*
 * Reacts to each Boolean emission by asking the fragment's BookmarkAdapter to refresh its
 * bookmarks. The emitted value itself is never read, so true and false both trigger a refresh.
 */
package app.web.listener;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkFragment;

public final class BookmarkRefreshObserver implements androidx.lifecycle.Observer {
    public final BookmarkFragment fragment;

    public BookmarkRefreshObserver(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BookmarkFragment bookmarkFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = BookmarkFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(bookmarkFragment, "this$0");
        bookmarkFragment.getBookmarkAdapter().updateBookmarks();
    }
}
