package unnamed

import android.view.View
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.add.AddFragment

/**
 * Click listener for the add-tracks screen; target must be an AddFragment.
 */
class AddFragmentClickAction(
    val selector: Int,
    val target: Any
) : (View) -> Unit {

    override fun invoke(it: View) {
        val __id = selector
        val _self = target
        when (__id) {
            0 -> {
                (_self as AddFragment).navController.navigateUp()
            }
            1 -> {
                val adapter = (_self as AddFragment).trackAdapter
                // The tracks are the selected ones less those already queued, worked out before the
                // screen is popped.
                val tracks = adapter.selectedTracks - adapter.checkedTracks
                // With no media service the tracks are dropped, yet the screen still closes.
                _self.mediaService?.appendMedia(tracks)
                _self.navController.navigateUp()
            }
            else -> throw NullPointerException()
        }
    }
}
