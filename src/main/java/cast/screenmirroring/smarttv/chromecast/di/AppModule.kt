package cast.screenmirroring.smarttv.chromecast.di

import app.remoteconfig.ConfigFetchCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The application-wide objects the component provides: remote config with its fetch interval
 * (fetched and activated once the settings are applied) and the HTTP client of the extractors.
 */
object AppModule {
    @JvmStatic
    fun provideRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
        // The fetch callback is attached only once the settings apply, so the fetch uses the
        // configured interval.
        setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsInit)).addOnSuccessListener(ConfigFetchCallback(this))
    }

    /**
     * Every extractor request passes through the injected interceptor.
     */
    @JvmStatic
    fun provideOkHttpClient(interceptor: Interceptor): OkHttpClient = OkHttpClient.Builder().addInterceptor(interceptor).build()
}
