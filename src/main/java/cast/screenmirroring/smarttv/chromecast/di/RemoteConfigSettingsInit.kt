package cast.screenmirroring.smarttv.chromecast.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        // Passed as the configuration lambda for the settings builder; it only sets the minimum
        // fetch interval to 3600 s.
        settings.minimumFetchIntervalInSeconds = 3600L
    }
}
