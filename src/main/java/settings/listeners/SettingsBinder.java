/*
 * A single void method receives the SettingsFragment and returns nothing.
 */
package settings.listeners;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.SettingsFragment;

/**
 * Injects a SettingsFragment.
 */
public interface SettingsBinder {
    void bindSettings(SettingsFragment fragment);
}
