/*
 * Property delegate for the slideshow interval. Each assignment rebuilds the slideshow timer
 * through refreshSlideShow and stores the result on the service.
 */
package cast.screenmirroring.smarttv.chromecast.service

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SlideShowIntervalProperty(
    initial: Long,
    private val service: MediaService
) : ObservableProperty<Long>(initial) {
    override fun afterChange(property: KProperty<*>, oldValue: Long, newValue: Long) {
        service.slideShowTimer = service.refreshSlideShow(newValue)
    }
}
