/*
 * Property delegate for the service's current media index. After each assignment it looks up the
 * item at the new index and, on the service's lifecycle scope, tells every player listener about
 * the change.
 */
package cast.screenmirroring.smarttv.chromecast.service

import androidx.lifecycle.lifecycleScope
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo
import kotlinx.coroutines.launch
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MediaIndexProperty(
    initial: Int,
    private val service: MediaService
) : ObservableProperty<Int>(initial) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        // An out-of-range index, such as -1 or mediaList.size, still stores the value but returns
        // before any listener is notified.
        val media = service.mediaList.getOrNull(newValue) ?: return
        service.mediaPlayerListeners.forEach { listener ->
            service.lifecycleScope.launch {
                listener.onMediaChanged(media, newValue)
                // Photos have no playback position, so each listener gets position 0 together with
                // slideshowDelay.
                if (media is Photo) listener.onPositionChanged(0, service.slideshowDelay)
            }
        }
    }
}
