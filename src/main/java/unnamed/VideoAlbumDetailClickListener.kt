/*
 * Handles the video album screen's clicks the same way the photo album listener handles ids 0 to
 * 3, but logs video_event_select. It adds id 4, which plays the adapter's current items. Other ids
 * throw.
 */
package unnamed

import android.view.View
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumDetailFragment
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode

// File name: unnamed/VideoAlbumDetailClickListener.kt
class VideoAlbumDetailClickListener(val id: Int, val that: Any?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when(id) {
            0 -> (that as AlbumDetailFragment).onBackPressed()
            1 -> {
                (that as AlbumDetailFragment).viewModel.selectionMode.value = MediaSelectionMode.ACTIVATED
                (that as AlbumDetailFragment).analytics.logEvent("video_event_select", null)
            }
            2 -> (that as AlbumDetailFragment).onCancelSelection()
            3 -> {
                val fragment = that as AlbumDetailFragment
                val action = { fragment.showAddTracksActivity() }
                // An interstitial is shown on every adFrequency-th action
                if (fragment.adFrequency != 0 && ++fragment.sharedViewModel.actionCount % fragment.adFrequency == 0) {
                    // Take adFrequency 4 with actionCount 7: the increment gives 8, and 8 % 4 ==
                    // 0, so the ad shows and the action runs when it completes.
                    fragment.adManager.showInterstitial("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX") { action() }
                } else {
                    // This branch is also reached when adFrequency is 0, which leaves actionCount
                    // unchanged.
                    action()
                }
            }
            4 -> {
                val fragment = that as AlbumDetailFragment
                // currentList is the list last submitted to the adapter, so playback gets the
                // items in the order they are shown.
                fragment.onPlayClick(fragment.trackAdapter.currentList)
            }
            else -> throw NullPointerException()
        }
    }
}
