/*
 * Holds the preference store for the splash screen's view model; the constructor rejects a null
 * store through Kotlin's parameter check before it assigns the field.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.splash;

import kotlin.jvm.internal.Intrinsics;

import app.data.prefs.PreferenceStore;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel extends ViewModel {

    public final PreferenceStore sharedPrefRepo;

    public SplashViewModel(PreferenceStore sharedPrefRepo) {
        super();
        Intrinsics.checkNotNullParameter(sharedPrefRepo, "sharedPrefRepo");
        this.sharedPrefRepo = sharedPrefRepo;
    }
}
