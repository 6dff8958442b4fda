/*
 * Handles the notification's play/pause button. Nothing happens unless media has been launched;
 * the media type of the first list item then decides whether device playback or the photo
 * slideshow is toggled.
 */
package cast.screenmirroring.smarttv.chromecast.service

import cast.screenmirroring.smarttv.chromecast.utils.MediaType
import com.connectsdk.service.capability.MediaControl.PlayStateStatus

internal suspend fun togglePlayFromNotification(service: MediaService) {
    if (service.mediaLaunchObject == null) return
    // The name is null when mediaIndex is outside the list.
    val name = service.mediaList.getOrNull(service.mediaIndex)?.name
    // Videos and music toggle playback on the device, photos toggle the slideshow
    when (service.mediaList.first().mediaType) {
        MediaType.VIDEO, MediaType.AUDIO -> {
            // Any state other than PLAYING, including UNKNOWN from a failed query, leads to a play
            // request.
            if (service.getPlayState() != PlayStateStatus.PLAYING) {
                // The notification is updated only when the device call reports success.
                if (service.playMedia()) service.showNotification(name, true)
            } else {
                if (service.pauseMedia()) service.showNotification(name, false)
            }
        }
        MediaType.IMAGE -> {
            // For photos the slideshow state is local, so the flag flips first and the
            // notification follows it.
            service.isAutoPlay = !service.isAutoPlay
            if (service.isAutoPlay) {
                service.startSlideShow()
                service.showNotification(name, true)
            } else {
                service.stopSlideShow()
                service.showNotification(name, false)
            }
        }
        else -> {}
    }
}
