package cast.screenmirroring.smarttv.chromecast.ui.fragment.connect;

import app.data.prefs.PreferenceStore;

import c1.j.b.g;

import y0.r.g0;

/**
 * Holds the preference store for the connect screen; a null store fails in the constructor check.
 */
public final class ConnectViewModel extends g0 {
    public final PreferenceStore sharedPrefRepo;

    public ConnectViewModel(PreferenceStore sharedPrefRepo) {
        g.e(sharedPrefRepo, "sharedPrefRepo");
        this.sharedPrefRepo = sharedPrefRepo;
    }
}
