/*
 * One-method callback that hands a HomeFragment to the implementer to act on.
 */
package app.ui.home;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeFragment;

public interface HomeFragmentCallback {
    void accept(HomeFragment fragment);
}
