package cast.screenmirroring.smarttv.chromecast.service

import com.connectsdk.service.capability.MediaControl

import app.cast.PlaybackListener

/**
 * Reset playback state to zero position and idle status.
 *
 * This suspend function resets position and state for all subscribed [PlaybackListener]
 * instances and then stops the progress updates.
 *
 * @param service The [MediaService] instance that manages playback and listeners.
 */
suspend fun resetPlayback(service: cast.screenmirroring.smarttv.chromecast.service.MediaService) {
    // Listeners see position 0 of 0 and IDLE before progress updates stop.
    for (listener in service.mediaPlayerListeners) {
        listener.onPositionChanged(0L, 0L)
        listener.onPlayStateChanged(MediaControl.PlayStateStatus.IDLE)
    }
    service.stopUpdateProgress()
}
