/*
 * Routes clicks on the photo player to playback and image transforms. The roles of the two objects
 * depend on the selector: for selector 0 the target is the TransformBaseBinding and extra is the
 * PhotoPlayerFragment, while for selectors 1 to 5 they are swapped. Each transform selector passes
 * a fragment-built block to the static applyTransform. Selectors 2 to 5 then log an analytics
 * event with no parameters, and any other selector throws NullPointerException.
 */
package unnamed

import android.view.View
import app.ui.binding.TransformBaseBinding
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.player.PhotoPlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.player.`PhotoPlayerFragment$addEvents$4$1`
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.player.`PhotoPlayerFragment$addEvents$5$1`
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.player.`PhotoPlayerFragment$addEvents$6$1`
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.player.`PhotoPlayerFragment$addEvents$7$1`
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.player.`PhotoPlayerFragment$addEvents$8$1`

class PhotoPlayerClickAction(
    val selector: Int,
    val target: Any,
    val extra: Any
) : (View) -> Unit {

    override fun invoke(it: View) {
        val __id = selector
        val _self = target
        val _super = extra
        when (__id) {
            0 -> {
                // Toggle playback and mirror the state on the button
                val activated = !(_self as TransformBaseBinding).playButton.isActivated
                (_super as PhotoPlayerFragment).mediaService?.setPlaying(activated)
                // The button is set from the same computed value even when mediaService is null,
                // so its state can flip without the service being told.
                _self.playButton.isActivated = activated
            }
            1 -> {
                // Selector 1 applies its transform but, unlike selectors 2 to 5, logs no analytics
                // event.
                PhotoPlayerFragment.applyTransform(
                    _self as PhotoPlayerFragment,
                    `PhotoPlayerFragment$addEvents$4$1`(_self, _super as TransformBaseBinding)
                )
            }
            2 -> {
                PhotoPlayerFragment.applyTransform(
                    _self as PhotoPlayerFragment,
                    `PhotoPlayerFragment$addEvents$5$1`(_self, _super as TransformBaseBinding)
                )
                // The event is logged after applyTransform returns, so it is recorded whatever
                // that call did.
                _self.analyticsManager.logEvent("photo_event_rotateL", null)
            }
            3 -> {
                PhotoPlayerFragment.applyTransform(
                    _self as PhotoPlayerFragment,
                    `PhotoPlayerFragment$addEvents$6$1`(_self, _super as TransformBaseBinding)
                )
                _self.analyticsManager.logEvent("photo_event_rotateR", null)
            }
            4 -> {
                PhotoPlayerFragment.applyTransform(
                    _self as PhotoPlayerFragment,
                    `PhotoPlayerFragment$addEvents$7$1`(_self, _super as TransformBaseBinding)
                )
                _self.analyticsManager.logEvent("photo_event_flipH", null)
            }
            5 -> {
                PhotoPlayerFragment.applyTransform(
                    _self as PhotoPlayerFragment,
                    `PhotoPlayerFragment$addEvents$8$1`(_self, _super as TransformBaseBinding)
                )
                _self.analyticsManager.logEvent("photo_event_flipV", null)
            }
            else -> throw NullPointerException()
        }
    }
}
