package cast.screenmirroring.smarttv.chromecast.service

import com.connectsdk.service.capability.MediaControl

import app.cast.PlaybackListener

/**
 * Update current position and duration for progress listeners.
 *
 * Broadcasts updated values via [PlaybackListener.onPositionChanged] and
 * [PlaybackListener.onPlayStateChanged].
 *
 * @param position Current playback position in milliseconds.
 * @param duration Total media duration in milliseconds.
 * @param state Current playback state.
 */
suspend fun MediaService.updatePlayback( position: Long, duration: Long, state: MediaControl.PlayStateStatus, ) { mediaPlayerListeners.forEach { it.onPositionChanged(position, duration); it.onPlayStateChanged(state) } }
