/*
 * Lifecycle observer whose resume, pause and destroy handlers run on ON_RESUME, ON_PAUSE and
 * ON_DESTROY of whatever lifecycle it is added to.
 */
package cast.screenmirroring.smarttv.chromecast.helper.admob

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AdBanner : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        throw NullPointerException()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        throw NullPointerException()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        throw NullPointerException()
    }
}
