/*
 * Handles two clicks for a photo MiniPlayerFragment target, chosen by selector. Selector 0 selects
 * the adapter's current photo. Selector 1 hides the mini player through the host activity, which
 * must implement MiniPlayerActionCallback or the cast throws, and then hands a fragment-built
 * block onward.
 */
package unnamed

import android.view.View
import cast.screenmirroring.smarttv.chromecast.ui.activity.MiniPlayerActionCallback
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.mini.MiniPlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.mini.`MiniPlayerFragment$addEvents$3$1`

class MiniPlayerPhotoClickAction(
    val selector: Int,
    val target: Any
) : (View) -> Unit {

    override fun invoke(it: View) {
        val __id = selector
        val _self = target
        when (__id) {
            0 -> {
                (_self as MiniPlayerFragment).selectPhoto(_self.photoAdapter.currentPhoto())
            }
            1 -> {
                val activity = (_self as MiniPlayerFragment).activity
                (activity as MiniPlayerActionCallback).hideMiniPlayer()
                c1.n.l.a.s.m.b1.a.h0(
                    y0.r.i.b(_self), null, null,
                    `MiniPlayerFragment$addEvents$3$1`(_self, null), 3, null
                )
            }
            else -> throw NullPointerException()
        }
    }
}
