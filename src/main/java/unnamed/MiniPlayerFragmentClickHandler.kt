/*
 * Handles mini-player clicks by caseIndex. Case 0 expands into the full video player with the
 * service's playlist and index. Case 1 hides the mini player through the hosting activity and then
 * launches a coroutine in the fragment's lifecycle scope. Any other index throws
 * NullPointerException.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.ui.activity.base.MiniPlayerListener
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.MiniPlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.`MiniPlayerFragment$addEvents$3$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

public class MiniPlayerFragmentClickHandler(
  public val caseIndex: Int,
  public val `fragment`: Any?,
) : Lambda<Unit>(1), Function1<View, Unit> {
  public override fun invoke(p1: View) {
    when (caseIndex) {
      0 -> {
        val self = fragment as MiniPlayerFragment
        MiniPlayerFragment.initialIndex
        val mediaService = self.mediaService
        val mediaList = mediaService?.mediaList
        // Navigation happens only when a media service is bound and has both a list and an index;
        // otherwise the click does nothing.
        if (mediaList != null) {
          val startIndex = mediaService?.mediaIndex2
          if (startIndex != null) {
            // The list becomes an array for playlist, and the index is boxed for start_index.
            self.navController.navigate(R.id.action_video_player, bundleOf(Pair("playlist", mediaList.toTypedArray()),
                Pair("start_index", startIndex as Any)))
          }
        }
      }
      1 -> {
        // The hosting activity must implement MiniPlayerListener, or the cast throws
        // ClassCastException before the coroutine starts.
        val self = fragment as MiniPlayerFragment
        (self.activity as MiniPlayerListener).hideMiniPlayer()
        self.lifecycleScope.launch(block = `MiniPlayerFragment$addEvents$3$1`(self, null) as suspend CoroutineScope.() -> Unit)
      }
      else -> throw NullPointerException()
    }
  }
}
