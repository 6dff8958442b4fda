/*
 * One void method receives the SplashFragment; nothing is returned.
 */
package splash.listeners;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.splash.SplashFragment;

/**
 * Injects a SplashFragment.
 */
public interface SplashBinder {
    void bindSplash(SplashFragment fragment);
}
