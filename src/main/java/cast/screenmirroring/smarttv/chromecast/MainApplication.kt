/*
 * Sets up process-wide services once at app start: the Mobile Ads SDK, Connect SDK device
 * discovery, and, on Android 8.0 and above, a low-importance notification channel.
 */
package cast.screenmirroring.smarttv.chromecast

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.cast.mirror.core.BaseApplication
import com.connectsdk.discovery.DiscoveryManager
import com.google.android.gms.ads.MobileAds

class MainApplication : BaseApplication() {

    @JvmField
    var initialized = false
    override fun onCreate() {
        // super.onCreate runs first, so BaseApplication's own setup is done before the SDKs start.
        super.onCreate()

        MobileAds.initialize(this)

        DiscoveryManager.init(this)
        // Notification channels exist only from API 26; below that, notifications need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName: CharSequence = getString(R.string.channel_name)
            val channelDescription = getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_LOW
            val notificationChannel =
                NotificationChannel("18121996", channelName, importance)
            notificationChannel.description = channelDescription
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
