/*
 * Starts one of two coroutines in the IPTV player fragment's lifecycle scope depending on
 * caseIndex, so each is cancelled when that lifecycle is destroyed. Both capture the fragment and
 * its player binding. Any other index throws NullPointerException.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.PlayerBaseBinding
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player.PlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player.`PlayerFragment$addEvents$3$1`
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player.`PlayerFragment$addEvents$5$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

public class PlayerFragmentClickHandler(
  public val caseIndex: Int,
  public val `fragment`: Any?,
  public val `binding`: Any?,
) : Lambda<Unit>(1), Function1<View, Unit> {
  public override fun invoke(p1: View) {
    when (caseIndex) {
      // The two blocks take the same values in opposite argument order: binding first here and
      // fragment first in case 1.
      0 -> (fragment as PlayerFragment).lifecycleScope.launch(block = `PlayerFragment$addEvents$3$1`(binding as
          PlayerBaseBinding, fragment as PlayerFragment, null) as suspend CoroutineScope.() -> Unit)
      1 -> (fragment as PlayerFragment).lifecycleScope.launch(block = `PlayerFragment$addEvents$5$1`(fragment as
          PlayerFragment, binding as PlayerBaseBinding, null) as suspend CoroutineScope.() -> Unit)
      else -> throw NullPointerException()
    }
  }
}
