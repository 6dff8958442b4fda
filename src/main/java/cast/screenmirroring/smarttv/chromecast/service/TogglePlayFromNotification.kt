package cast.screenmirroring.smarttv.chromecast.service

import c1.f.f
import com.connectsdk.service.capability.MediaControl.PlayStateStatus

internal suspend fun togglePlayFromNotification(service: MediaService) {
    // Nothing has been launched on the device yet, so there is nothing to toggle.
    if (service.mediaLaunchObject == null) return
    // getOrNull keeps an out-of-range index from throwing; the notification then shows a null
    // name.
    val name = service.mediaList.getOrNull(service.mediaIndex)?.name
    // Type ordinals 0 and 1 toggle playback on the device, 2 toggles the slideshow
    when (f.q(service.mediaList).type.ordinal) {
        0, 1 -> {
            if (service.getPlayState() != PlayStateStatus.PLAYING) {
                // The notification is refreshed only when the device confirms the command; a
                // failed call leaves the old state showing.
                if (service.playMedia()) service.showNotification(name, true)
            } else {
                if (service.pauseMedia()) service.showNotification(name, false)
            }
        }
        2 -> {
            // Slideshows run locally, so the flag flips without asking the device and the
            // notification always updates.
            service.isAutoPlay = !service.isAutoPlay
            if (service.isAutoPlay) {
                service.startSlideShow()
                service.showNotification(name, true)
            } else {
                service.stopSlideShow()
                service.showNotification(name, false)
            }
        }
    }
}
