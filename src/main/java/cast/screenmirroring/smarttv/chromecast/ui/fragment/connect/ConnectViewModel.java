/*
 * ViewModel that only stores the PreferenceStore given to its constructor. A null argument makes
 * the Kotlin check throw before the field is assigned.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.connect;

import app.data.prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

public final class ConnectViewModel extends ViewModel {
    public final PreferenceStore sharedPrefRepo;

    public ConnectViewModel(PreferenceStore sharedPrefRepo) {
        Intrinsics.checkNotNullParameter(sharedPrefRepo, "sharedPrefRepo");
        this.sharedPrefRepo = sharedPrefRepo;
    }
}
