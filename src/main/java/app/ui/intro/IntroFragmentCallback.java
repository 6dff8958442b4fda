/*
 * One-method callback that hands an IntroFragment to the implementer to act on.
 */
package app.ui.intro;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.IntroFragment;

public interface IntroFragmentCallback {
    void accept(IntroFragment fragment);
}
