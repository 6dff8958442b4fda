/*
 * Property delegate for the playing flag: every assignment starts the slideshow when the value is
 * true and stops it when it is false, even if the value did not change.
 */
package cast.screenmirroring.smarttv.chromecast.service

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PlayingProperty(
    initial: Boolean,
    private val service: MediaService
) : ObservableProperty<Boolean>(initial) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (newValue) service.startSlideShow() else service.stopSlideShow()
    }
}
