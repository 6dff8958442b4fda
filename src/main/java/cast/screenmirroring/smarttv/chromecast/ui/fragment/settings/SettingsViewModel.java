/*
 * Holds a PreferenceStore and exposes the auto-connect preference through the nested AutoConnect
 * reader.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.settings;

import app.data.prefs.PreferenceStore;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel extends ViewModel {
    public final PreferenceStore sharedPrefRepo;

    public SettingsViewModel(PreferenceStore sharedPrefRepo) {
        this.sharedPrefRepo = sharedPrefRepo;
    }

    /**
     * The auto-connect preference as the screen reads it.
     */
    public final AutoConnect autoConnect = new AutoConnect();

    public final class AutoConnect {
        /**
         * Reads the store on every call, so this class keeps no copy of the value.
         */
        public boolean isEnabled() {
            return sharedPrefRepo.isAutoConnect();
        }
    }
}
