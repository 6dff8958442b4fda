package unnamed

import android.view.View
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddFragment

// File name: unnamed/AddFragmentClickListener.kt
class AddFragmentClickListener(val id: Int, val that: Any?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when(id) {
            0 -> (that as AddFragment).navController.navigateUp()
            1 -> {
                val fragment = that as AddFragment
                val adapter = fragment.adapter
                // Only the newly selected videos are appended; the queued ones are there already.
                val list = adapter.selectedItems - adapter.disabledItems
                fragment.mediaService?.addToQueue(list)
                fragment.navController.navigateUp()
            }
            else -> throw NullPointerException()
        }
    }
}
