/*
 * Wraps a function and runs it unchanged on each invoke.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore

class PhotoFragmentShowAdAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
