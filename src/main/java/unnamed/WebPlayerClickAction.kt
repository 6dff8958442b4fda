/*
 * Handles four clicks for the web PlayerFragment, a different class from the IPTV PlayerFragment
 * of the same name. Selector 0 goes up, selector 1 opens the connect screen, and selectors 2 and 3
 * launch blocks. Any other selector throws NullPointerException.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.PlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.`PlayerFragment$addEvents$5$1`
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.`PlayerFragment$addEvents$6$1`

class WebPlayerClickAction(
    val selector: Int,
    val target: Any
) : (View) -> Unit {

    override fun invoke(it: View) {
        val __id = selector
        val _self = target
        when (__id) {
            0 -> {
                (_self as PlayerFragment).navController.navigateUp()
            }
            // The connect action is navigated to with null arguments, so no Bundle reaches the
            // destination.
            1 -> {
                (_self as PlayerFragment).navController.navigate(R.id.action_connect, null)
            }
            // Selectors 2 and 3 launch their blocks on the fragment's lifecycleScope instead of
            // running them on the click.
            2 -> {
                (_self as PlayerFragment).lifecycleScope.launchWhenStarted(`PlayerFragment$addEvents$5$1`(_self, null))
            }
            3 -> {
                (_self as PlayerFragment).lifecycleScope.launchWhenStarted(`PlayerFragment$addEvents$6$1`(_self, null))
            }
            else -> throw NullPointerException()
        }
    }
}
