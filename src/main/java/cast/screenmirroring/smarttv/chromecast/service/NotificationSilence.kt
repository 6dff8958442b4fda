package cast.screenmirroring.smarttv.chromecast.service

import androidx.core.app.NotificationCompat

// androidx.core 1.3 names the silent flag setNotificationSilent; the service sets it as setSilent(true).
internal fun NotificationCompat.Builder.setSilent(silent: Boolean): NotificationCompat.Builder =
    if (silent) setNotificationSilent() else this
