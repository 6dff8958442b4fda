/*
 * One-method contract that takes a BookmarkTabFragment; implementations decide what to set on it.
 */
package app.web.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkTabFragment;

public interface BookmarkTabFragmentInjector {
    void inject(BookmarkTabFragment bookmarkTabFragment);
}
