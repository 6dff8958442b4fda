package cast.screenmirroring.smarttv.chromecast.ui.fragment.settings;

import app.data.prefs.PreferenceStore;

import y0.r.g0;

/**
 * Holds the preference store for the settings screen; it keeps no other state.
 */
public final class SettingsViewModel extends g0 {
    public final PreferenceStore sharedPrefRepo;

    public SettingsViewModel(PreferenceStore sharedPrefRepo) {
        this.sharedPrefRepo = sharedPrefRepo;
    }
}
