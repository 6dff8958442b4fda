package splash.listeners

import android.media.MediaPlayer
import cast.screenmirroring.smarttv.chromecast.ui.fragment.splash.SplashFragment

/**
 * A video that cannot play does not hold the app on the splash: it moves on at once. Returning
 * true marks the error handled, so no error dialog shows and completion is not reported.
 */
class SplashErrorListener(private val fragment: SplashFragment) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Moves on right away with no retry, so a broken video adds no wait.
        fragment.navigateToNextScreen()
        return true
    }
}
