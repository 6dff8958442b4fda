package cast.screenmirroring.smarttv.chromecast.service

import kotlinx.coroutines.delay

/**
 * Handle completion of slideshow countdown - notify listeners and play the next item.
 */
suspend fun refreshSlideShowFinish(service: cast.screenmirroring.smarttv.chromecast.service.MediaService) {
    for (listener in service.mediaPlayerListeners) {
        listener.onPositionChanged(service.slideShowDuration, service.slideShowDuration)
    }
    // Waits 300 ms after reporting the full position, then advances only if the slideshow was not
    // stopped meanwhile.
    delay(300L)
    if (service.isSlideShowPlaying) {
        service.playAt(service.currentIndex + 1)
    }
}
