package cast.screenmirroring.smarttv.chromecast.ui.fragment.splash;

import c1.j.b.g;

import app.data.prefs.PreferenceStore;

import y0.r.g0;

/**
 * Holds the preference store handed in by injection.
 */
public final class SplashViewModel extends g0 {

    public final PreferenceStore sharedPrefRepo;

    public SplashViewModel(PreferenceStore sharedPrefRepo) {
        super();
        // Fails fast when the store is null.
        g.e(sharedPrefRepo, "sharedPrefRepo");
        this.sharedPrefRepo = sharedPrefRepo;
    }
}
