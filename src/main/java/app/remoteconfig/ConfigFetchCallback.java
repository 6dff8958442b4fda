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
        // Runs once the fetch succeeds and passes the captured config to a call on its own a()
        // result.
        // (a() is fetch() and the call activates what it fetched: fetchAndActivate does both.)
        FirebaseRemoteConfig remoteConfig = this.config;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteConfig, "$this_apply");
        remoteConfig.fetchAndActivate();
    }
}
