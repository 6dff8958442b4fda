/*
 * ViewModel that only stores the PreferenceStore given to its constructor. The Kotlin null check
 * throws on a null argument, so the field is never assigned null.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.intro;

import app.data.prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

public final class IntroViewModel extends ViewModel {
    public final PreferenceStore sharedPrefRepo;

    public IntroViewModel(PreferenceStore sharedPrefRepo) {
        Intrinsics.checkNotNullParameter(sharedPrefRepo, "sharedPrefRepo");
        this.sharedPrefRepo = sharedPrefRepo;
    }
}
