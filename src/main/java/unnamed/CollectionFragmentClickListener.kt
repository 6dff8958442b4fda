/*
 * Routes the collection screen's clicks by id: 0 closes the screen, and 1 turns on auto play in
 * the media service, when there is one, before onDeviceClick runs. Other ids throw.
 */
package unnamed

import android.view.View
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.CollectionFragment

// File name: unnamed/CollectionFragmentClickListener.kt
class CollectionFragmentClickListener(val id: Int, val that: Any?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when(id) {
            0 -> (that as CollectionFragment).onClose()
            1 -> {
                val fragment = that as CollectionFragment
                fragment.mediaService?.setAutoPlay(true)
                fragment.onDeviceClick()
            }
            else -> throw NullPointerException()
        }
    }
}
