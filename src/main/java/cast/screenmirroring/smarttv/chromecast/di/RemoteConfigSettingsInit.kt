package cast.screenmirroring.smarttv.chromecast.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        // Passed as the configuration lambda for h.b; it only sets field a to 3600.
        // (h.b is the settings builder and a its minimum fetch interval, in seconds.)
        settings.minimumFetchIntervalInSeconds = 3600L
    }
}
