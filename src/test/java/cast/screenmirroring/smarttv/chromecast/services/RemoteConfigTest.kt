/*
 * Builds a RemoteConfigReader over the shared FirebaseRemoteConfig instance after running the
 * app's settings-then-fetch chain, then checks the values it returns for keys the screens use. A
 * system property supplies the server's key=value pairs for the fetch. It is cleared after each
 * test, so values do not carry into the next one.
 */
package cast.screenmirroring.smarttv.chromecast.services

import android.app.Application
import android.os.Looper
import app.analytics.RemoteConfigReader
import app.remoteconfig.ConfigFetchCallback
import cast.screenmirroring.smarttv.chromecast.di.RemoteConfigSettingsInit
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The remote config the screens read, set up as the app's provider does (settings, then
 * fetch and activate from ConfigFetchCallback).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigTest {

    private fun startedReader(): RemoteConfigReader {
        val config = FirebaseRemoteConfig.getInstance()
        config.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsInit))
            .addOnSuccessListener(ConfigFetchCallback(config))
        // Idling the main looper lets the success listener, and the fetch and activation it
        // starts, complete before the reader is created.
        shadowOf(Looper.getMainLooper()).idle()
        return RemoteConfigReader(config)
    }

    @After
    fun clearServer() {
        System.clearProperty(FirebaseRemoteConfig.SERVER_PROPERTY)
    }

    @Test
    fun withNothingFetchedTheReaderGivesTheDefaults() {
        val reader = startedReader()
        // With no server values set, each getter returns the zero value of its type.
        assertEquals(0, reader.getInt("ad_openads_time"))
        assertEquals(0L, reader.getLong("inapp_number_show2inapp"))
        assertEquals(0L, reader.getValue("ad_popup_back").toLong())
        assertFalse(reader.getBoolean("beta_version"))
        assertEquals("", reader.getString("in_app_key_lifetime"))
    }

    @Test
    fun fetchedValuesAreActivatedAndNarrowedForGetInt() {
        System.setProperty(FirebaseRemoteConfig.SERVER_PROPERTY, "ad_popup_back=3,ad_openads_time=4294967326")
        val reader = startedReader()
        assertEquals(3, reader.getValue("ad_popup_back").toInt())
        // 4294967326 is 2^32 + 30, and getInt is expected to keep only the low 32 bits, giving 30.
        // ad_popup_back comes through getValue as 3.
        assertEquals(30, reader.getInt("ad_openads_time"))
    }
}
