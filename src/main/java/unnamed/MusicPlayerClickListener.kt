/*
 * Handles the music player's clicks: id 0 goes back, and id 1 opens the connect screen with no
 * arguments. Id 2 hands the loop mode change to showAdOrDoAction as a lambda instead of running it
 * directly. Other ids throw.
 */
package unnamed

import android.view.View
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.MusicPlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.onLoopModeChange

// File name: unnamed/MusicPlayerClickListener.kt
class MusicPlayerClickListener(val id: Int, val that: Any?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when(id) {
            0 -> (that as MusicPlayerFragment).navController.navigateUp()
            1 -> (that as MusicPlayerFragment).navController.navigate(R.id.action_connect, null)
            2 -> {
                val fragment = that as MusicPlayerFragment
                fragment.showAdOrDoAction { fragment.binding.onLoopModeChange() }
            }
            else -> throw NullPointerException()
        }
    }
}
