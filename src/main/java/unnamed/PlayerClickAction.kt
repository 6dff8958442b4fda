/*
 * Dispatches two clicks for the IPTV PlayerFragment target by selector. Selector 0 calls
 * navController.i() and selector 1 passes action_connect with null arguments to navController.f.
 * Any other selector throws.
 */
package unnamed

import android.view.View
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player.PlayerFragment

class PlayerClickAction(
    val selector: Int,
    val target: Any
) : (View) -> Unit {

    override fun invoke(it: View) {
        val __id = selector
        val _self = target
        when (__id) {
            0 -> {
                (_self as PlayerFragment).navController.i()
            }
            1 -> {
                (_self as PlayerFragment).navController.f(R.id.action_connect, null)
            }
            else -> throw NullPointerException()
        }
    }
}
