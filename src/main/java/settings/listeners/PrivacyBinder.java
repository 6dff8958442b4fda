/*
 * A single void method receives the PrivacyFragment and returns nothing.
 */
package settings.listeners;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.PrivacyFragment;

/**
 * Injects a PrivacyFragment.
 */
public interface PrivacyBinder {
    void bindPrivacy(PrivacyFragment fragment);
}
