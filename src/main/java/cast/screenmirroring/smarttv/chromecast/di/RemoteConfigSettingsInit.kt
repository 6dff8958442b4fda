package cast.screenmirroring.smarttv.chromecast.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        // Passed as the configuration lambda for remoteConfigSettings; it only sets the
        // builder's minimum fetch interval to 3600 seconds.
        settings.minimumFetchIntervalInSeconds = 3600L
    }
}
