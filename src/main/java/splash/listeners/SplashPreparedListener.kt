package splash.listeners

import android.media.MediaPlayer

/**
 * Starts the splash video as soon as it is ready.
 */
object SplashPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        // start is valid only once the player is prepared, hence it waits for this call.
        mp.start()
    }
}
