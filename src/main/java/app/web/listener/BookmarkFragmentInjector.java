/*
 * One-method contract that takes a BookmarkFragment; implementations decide what to set on it.
 */
package app.web.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkFragment;

public interface BookmarkFragmentInjector {
    void inject(BookmarkFragment fragment);
}
