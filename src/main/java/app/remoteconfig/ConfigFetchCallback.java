package app.remoteconfig;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ConfigFetchCallback implements OnSuccessListener {
    public final FirebaseRemoteConfig config;

    public ConfigFetchCallback(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Runs once the task it listens to succeeds: fetches the remote values and activates them
        // on the captured config.
        FirebaseRemoteConfig remoteConfig = this.config;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteConfig, "$this_apply");
        remoteConfig.fetchAndActivate();
    }
}
