/*
 * Shuts down playback from the notification: it stops progress updates and the slideshow, releases
 * the device, then stops the service.
 */
package cast.screenmirroring.smarttv.chromecast.service

internal suspend fun stopFromNotification(service: MediaService) {
    service.stopUpdateProgress()
    service.stopSlideShow()
    service.releaseDevice()
    service.stopSelf()
}
