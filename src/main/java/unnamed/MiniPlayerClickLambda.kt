package unnamed

import android.view.View
import androidx.core.os.bundleOf
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.mini.MiniPlayerFragment

// File name: unnamed/MiniPlayerClickLambda.kt
class MiniPlayerClickLambda(val id: Int, val that: Any?) : Function1<View, Unit> {
    /**
     * id 0 is the only action. that must be the IPTV MiniPlayerFragment, or the cast throws.
     */
    override fun invoke(it: View) {
        when (id) {
            0 -> {
                val fragment = that as MiniPlayerFragment
                // No category: the IPTV player restores the channel being cast from the service.
                fragment.navController.navigate(
                    R.id.action_iptv_player,
                    bundleOf("category" to null, "startPosition" to MiniPlayerFragment.DEFAULT_INDEX)
                )
            }
            else -> throw NullPointerException()
        }
    }
}
