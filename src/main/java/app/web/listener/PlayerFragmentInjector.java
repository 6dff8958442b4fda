/*
 * One-method contract that takes a PlayerFragment; implementations decide what to set on it.
 */
package app.web.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.PlayerFragment;

public interface PlayerFragmentInjector {
    void inject(PlayerFragment fragment);
}
