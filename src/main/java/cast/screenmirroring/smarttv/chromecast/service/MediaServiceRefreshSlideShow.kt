package cast.screenmirroring.smarttv.chromecast.service

import android.os.CountDownTimer

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

/**
 * Countdown timer for slideshow playback.
 *
 * Provides progress updates to listeners and triggers navigation to the next slide when the
 * countdown finishes.
 *
 * @property mediaService Service that owns listeners and playback control
 * @param millis Total slideshow delay in ms
 */
class MediaServiceRefreshSlideShow(private val mediaService: cast.screenmirroring.smarttv.chromecast.service.MediaService, millis: kotlin.Long) : android.os.CountDownTimer(millis, 50L) {
    /**
     * Fires about every 50 ms; elapsed is duration minus remaining, e.g. 5000 - 3200 = 1800 ms.
     */
    override fun onTick(millisUntilFinished: kotlin.Long) {
        for (listener in mediaService.mediaPlayerListeners) {
            listener.onPositionChanged(mediaService.slideShowDuration - millisUntilFinished, mediaService.slideShowDuration)
        }
    }

    /**
     * The timer callback is not a coroutine, so the suspend finish handler is launched in the
     * service lifecycle scope and is cancelled with it.
     */
    override fun onFinish() {
        mediaService.lifecycleScope.launch {
            refreshSlideShowFinish(mediaService)
        }
    }
}
