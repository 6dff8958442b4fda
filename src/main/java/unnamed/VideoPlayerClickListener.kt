/*
 * Handles the compact player's previous and next buttons. Each tap launches a coroutine in the
 * fragment's lifecycle scope, which runs the binding's matching handler with the fragment as
 * receiver. Other ids throw.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.AbstractPlayerCompactBinding
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerFragment

// File name: unnamed/VideoPlayerClickListener.kt
class VideoPlayerClickListener(val id: Int, val that: Any?, val other: Any?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when(id) {
            0 -> {
                val fragment = that as VideoPlayerFragment
                val binding = other as AbstractPlayerCompactBinding
                // launchWhenStarted suspends the block while the fragment is below STARTED, so a
                // tap made then only takes effect once it is started again.
                fragment.lifecycleScope.launchWhenStarted { with(fragment) { binding.onPrevButtonClick() } }
            }
            1 -> {
                val fragment = that as VideoPlayerFragment
                val binding = other as AbstractPlayerCompactBinding
                fragment.lifecycleScope.launchWhenStarted { with(fragment) { binding.onNextButtonClick() } }
            }
            else -> throw NullPointerException()
        }
    }
}
