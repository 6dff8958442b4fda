package unnamed

import android.view.View
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddFragment

// File name: unnamed/AddFragmentClickListener.kt
class AddFragmentClickListener(val id: Int, val that: Any?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when(id) {
            0 -> (that as AddFragment).navController.i()
            1 -> {
                val fragment = that as AddFragment
                val adapter = fragment.adapter
                // Already added items come before newly selected ones in the queued list.
                val list = adapter.addedItems + adapter.selectedItems
                fragment.mediaService?.addToQueue(list)
                fragment.navController.i()
            }
            else -> throw NullPointerException()
        }
    }
}
