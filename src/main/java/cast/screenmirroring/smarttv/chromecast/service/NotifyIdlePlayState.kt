package cast.screenmirroring.smarttv.chromecast.service

import app.cast.PlaybackListener
import com.connectsdk.service.capability.MediaControl.PlayStateStatus

/**
 * Resets the listener's play state to idle.
 */
internal suspend fun PlaybackListener.notifyIdlePlayState() {
    // Every call sends IDLE, even if the listener is already idle.
    onPlayStateChanged(PlayStateStatus.IDLE)
}
