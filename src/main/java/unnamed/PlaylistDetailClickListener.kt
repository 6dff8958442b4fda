/*
 * Handles the playlist detail screen's clicks. Id 0 goes back, 1 enters multi-select, 2 cancels
 * it, 3 opens the add tracks screen through showAdOrDoAction, and 4 plays from the first track.
 * Other ids throw.
 */
package unnamed

import android.view.View
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistDetailFragment
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode

// File name: unnamed/PlaylistDetailClickListener.kt
class PlaylistDetailClickListener(val id: Int, val that: Any?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when(id) {
            0 -> (that as PlaylistDetailFragment).onBackPressed()
            1 -> {
                val fragment = that as PlaylistDetailFragment
                fragment.viewModel.selectionMode.setValue(MediaSelectionMode.ACTIVATED)
                // The view model's selection mode and the adapter's multi-select flag are both set
                // here.
                fragment.trackAdapter.setMultiSelect(true)
                (that as PlaylistDetailFragment).analytics.logEvent("music_event_select", null)
            }
            2 -> (that as PlaylistDetailFragment).onCancelSelection()
            3 -> {
                val fragment = that as PlaylistDetailFragment
                fragment.showAdOrDoAction(0) { fragment.showAddTracksActivity() }
            }
            4 -> {
                val fragment = that as PlaylistDetailFragment
                // startIndex is set before onPlayClick is called, so that call sees 0.
                fragment.startIndex = 0
                fragment.onPlayClick()
            }
            else -> throw NullPointerException()
        }
    }
}
