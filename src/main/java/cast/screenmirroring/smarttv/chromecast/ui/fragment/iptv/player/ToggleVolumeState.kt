/*
 * Requests mute when the volume button is off and unmute when on, then shows the returned state;
 * without a service nothing changes.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player

import app.ui.binding.PlayerBaseBinding

suspend fun toggleVolumeState(fragment: PlayerFragment, binding: PlayerBaseBinding) {
    val volume = fragment.mediaService?.setMute(!binding.imageVolume.isActivated) ?: return
    binding.imageVolume.isActivated = volume
}
