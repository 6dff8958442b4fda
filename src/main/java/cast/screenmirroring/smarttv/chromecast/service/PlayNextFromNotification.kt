/*
 * Moves to the next item by passing mediaIndex + 1 to playIndex, which receives any bounds check.
 */
package cast.screenmirroring.smarttv.chromecast.service

internal suspend fun playNextFromNotification(service: MediaService) {
    service.playIndex(service.mediaIndex + 1)
}
