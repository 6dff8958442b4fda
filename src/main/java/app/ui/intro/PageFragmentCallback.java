/*
 * One-method callback that hands a PageFragment to the implementer to act on.
 */
package app.ui.intro;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.PageFragment;

public interface PageFragmentCallback {
    void accept(PageFragment fragment);
}
