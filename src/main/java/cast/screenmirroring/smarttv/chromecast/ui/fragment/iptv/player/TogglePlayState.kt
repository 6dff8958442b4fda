/*
 * Flips the play button: when off it asks the service to play, when on to pause, and the button
 * shows the outcome.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player

import app.ui.binding.PlayerBaseBinding

suspend fun togglePlayState(binding: PlayerBaseBinding, fragment: PlayerFragment) {
    binding.imagePlay.isActivated = when {
        !binding.imagePlay.isActivated -> fragment.mediaService?.playMedia() == true
        else -> (fragment.mediaService?.pauseMedia() == true).not()
    }
}
