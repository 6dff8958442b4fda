package app.player.mini

import android.content.Context
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Small helpers the app's screens and ad managers share.
 */
object AppUtils {

    /**
     * A position or length in milliseconds as m:ss, or h:mm:ss from an hour up.
     */
    @JvmStatic
    fun formatTime(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%d:%02d", minutes, seconds)
    }

    /**
     * A media's length, written as [formatTime] writes it.
     */
    @JvmStatic
    fun formatDuration(millis: Long?): String = formatTime(millis ?: 0L)

    /**
     * Whether premium was bought: the billing screens record it on the application.
     */
    @JvmStatic
    fun isPremium(context: Context): Boolean = (context.applicationContext as? PremiumHolder)?.isPremium() == true

    /**
     * Premium users are shown no ads.
     */
    @JvmStatic
    fun shouldSkipAds(context: Context): Boolean = isPremium(context)
}

/**
 * The application, which knows whether premium was bought (the billing screens set MainApplication.initialized).
 */
interface PremiumHolder {
    fun isPremium(): Boolean
}
