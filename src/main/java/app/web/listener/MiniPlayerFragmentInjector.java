/*
 * One-method contract that takes a MiniPlayerFragment; implementations decide what to set on it.
 */
package app.web.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.MiniPlayerFragment;

public interface MiniPlayerFragmentInjector {
    void inject(MiniPlayerFragment fragment);
}
