package cast.screenmirroring.smarttv.chromecast.service

/**
 * Plays the current item again after a playback error.
 */
suspend fun playOnError(service: cast.screenmirroring.smarttv.chromecast.service.MediaService) {
    // Retries the same index; a persistent error will keep replaying this item.
    service.playAt(service.currentIndex)
}
