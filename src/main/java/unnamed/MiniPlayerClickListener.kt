/*
 * Handles the mini player's clicks. Id 0 expands to the full music player, passing it the
 * service's playlist and current index. Id 1 minimizes the player and asks the hosting activity to
 * hide it. Other ids throw.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.activity.base.MiniPlayerActionCallback
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.MiniPlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.onMinimizeButtonClick
import kotlinx.coroutines.launch

// File name: unnamed/MiniPlayerClickListener.kt
class MiniPlayerClickListener(val id: Int, val that: Any?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when(id) {
            0 -> {
                val fragment = that as MiniPlayerFragment
                val service = fragment.mediaService
                val playlist = service?.playlist
                // Navigation happens only when the service is present and both its playlist and
                // currentIndex are non-null; otherwise the tap does nothing.
                if (playlist != null) {
                    val startIndex = service?.currentIndex()
                    if (startIndex != null) {
                        val controller = fragment.navController
                        // The playlist is copied to an array because putParcelableArray takes an
                        // array.
                        val musics = playlist.toTypedArray()
                        val bundle = Bundle()
                        bundle.putParcelableArray("playlist", musics)
                        bundle.putInt("start_index", startIndex)
                        // The player destination gets the list under "playlist" and the position
                        // under "start_index".
                        controller.navigate(R.id.action_music_player, bundle)
                    }
                }
            }
            1 -> {
                val fragment = that as MiniPlayerFragment
                // onMinimizeButtonClick runs in a coroutine, so hideMiniPlayer may run before it
                // finishes. The cast below throws if the activity does not implement
                // MiniPlayerActionCallback.
                fragment.lifecycleScope.launch { fragment.binding.onMinimizeButtonClick() }
                (fragment.activity as MiniPlayerActionCallback).hideMiniPlayer()
            }
            else -> throw NullPointerException()
        }
    }
}
