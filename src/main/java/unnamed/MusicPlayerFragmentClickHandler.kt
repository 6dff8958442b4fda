/*
 * Handles music-player clicks by caseIndex, and the types of the two captured values depend on the
 * case. In cases 0, 2 and 3, fragment is the MusicPlayerFragment and binding the
 * AbstractPlayerBinding; case 1 expects them the other way round. Cases 0 and 3 launch coroutines
 * that wait until the fragment is at least started. Case 1 toggles shuffle, case 2 cycles the
 * repeat mode, and any other index throws NullPointerException.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.AbstractPlayerBinding
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.service.MediaService
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.MusicPlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.`MusicPlayerFragment$addEvents$4$1`
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.`MusicPlayerFragment$addEvents$8$1`
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

public class MusicPlayerFragmentClickHandler(
  public val caseIndex: Int,
  public val `fragment`: Any?,
  public val `binding`: Any?,
) : Lambda<Unit>(1), Function1<View, Unit> {
  public override fun invoke(p1: View) {
    when (caseIndex) {
      0 -> {
        val self = fragment as MusicPlayerFragment
        // launchWhenStarted suspends the block while the lifecycle is below STARTED, so the work
        // waits while the screen is not started.
        self.lifecycleScope.launchWhenStarted(`MusicPlayerFragment$addEvents$4$1`(binding as AbstractPlayerBinding, self, null)
            as suspend CoroutineScope.() -> Unit)
      }
      1 -> {
        // Here fragment holds the binding and binding holds the fragment; passing them in the
        // usual order throws ClassCastException.
        val shuffleButton = (fragment as AbstractPlayerBinding).shuffleButton
        shuffleButton.setActivated(!shuffleButton.isActivated())
        val self = binding as MusicPlayerFragment
        MusicPlayerFragment.DEFAULT_POSITION
        // Shuffle is read back from the button after the toggle, so the view's activated state
        // decides it; with no bound service only the button changes.
        self.mediaService?.shuffleEnabled = (fragment as AbstractPlayerBinding).shuffleButton.isActivated()
        self.analyticsManager.logEvent("music_event_shuffle", null)
      }
      2 -> {
        val self = fragment as MusicPlayerFragment
        MusicPlayerFragment.DEFAULT_POSITION
        val mode = self.mediaService?.repeatMode
        if (mode != null) {
          // Cycles NONE to ALL to ONE and back to NONE, setting the icon that matches the new mode
          // at each step.
          when (mode) {
            MediaService.RepeatMode.NONE -> {
              (binding as AbstractPlayerBinding).repeatButton.setImageResource(R.drawable.ic_control_repeat_enable)
              self.mediaService?.repeatMode = MediaService.RepeatMode.ALL
            }
            MediaService.RepeatMode.ALL -> {
              (binding as AbstractPlayerBinding).repeatButton.setImageResource(R.drawable.ic_control_repeat_one)
              self.mediaService?.repeatMode = MediaService.RepeatMode.ONE
            }
            MediaService.RepeatMode.ONE -> {
              (binding as AbstractPlayerBinding).repeatButton.setImageResource(R.drawable.ic_control_repeat_disable)
              self.mediaService?.repeatMode = MediaService.RepeatMode.NONE
            }
            else -> {
            }
          }
        }
        // This is logged even when no service is bound and nothing changed.
        self.analyticsManager.logEvent("music_event_repeat", null)
      }
      3 -> {
        val self = fragment as MusicPlayerFragment
        self.lifecycleScope.launchWhenStarted(`MusicPlayerFragment$addEvents$8$1`(self, binding as AbstractPlayerBinding, null)
            as suspend CoroutineScope.() -> Unit)
      }
      else -> throw NullPointerException()
    }
  }
}
