/*
 * Handles the photo album screen's clicks. Id 0 goes back, 1 turns on selection mode and logs it,
 * 2 cancels the selection, and 3 opens the add tracks screen, sometimes behind an interstitial.
 * Other ids throw.
 */
package unnamed

import android.view.View
import app.ads.InterstitialAdManager
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumDetailFragment
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode

// File name: unnamed/PhotoAlbumClickListener.kt
class PhotoAlbumClickListener(val id: Int, val that: Any?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when(id) {
            0 -> (that as AlbumDetailFragment).onBackPressed()
            1 -> {
                (that as AlbumDetailFragment).viewModel.selectionMode.value = MediaSelectionMode.ACTIVATED
                (that as AlbumDetailFragment).analytics.logEvent("photo_event_select", null)
            }
            2 -> (that as AlbumDetailFragment).onCancelSelection()
            3 -> {
                val fragment = that as AlbumDetailFragment
                // The action is wrapped in a lambda so the same code can run either directly or
                // after the ad.
                val action = { fragment.showAddTracksActivity() }
                // An interstitial is shown on every adFrequency-th action
                if (fragment.adFrequency != 0 && ++fragment.sharedViewModel.actionCount % fragment.adFrequency == 0) {
                    // Take adFrequency 3 with actionCount starting at 0: the pre-increment makes
                    // the 3rd and 6th taps land here. When adFrequency is 0, the && stops before
                    // the counter is touched.
                    fragment.adManager.showInterstitial("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX") { action() }
                } else {
                    // With no ad the action runs at once; with an ad it runs from the ad manager's
                    // completion callback.
                    action()
                }
            }
            else -> throw NullPointerException()
        }
    }
}

// The interstitial under the name the album screens' toolbar listeners show it with.
internal fun InterstitialAdManager.showInterstitial(adUnitId: String, onComplete: () -> Unit) = showAd(adUnitId, onComplete)
