package splash.listeners

import android.media.MediaPlayer
import cast.screenmirroring.smarttv.chromecast.ui.fragment.splash.SplashFragment

/**
 * Leaves the splash for the next screen once its video has played to the end.
 */
class SplashCompletionListener(private val fragment: SplashFragment) : MediaPlayer.OnCompletionListener {
    /**
     * The player is not touched, so a null mp makes no difference.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        fragment.navigateToNextScreen()
    }
}
