/*
 * One void method receives the TermFragment and returns nothing.
 */
package settings.listeners;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.TermFragment;

/**
 * Injects a TermFragment.
 */
public interface TermBinder {
    void bindTerm(TermFragment fragment);
}
