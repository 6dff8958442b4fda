/*
 * Turns autoplay on, then opens the player or the connect screen.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore

class PhotoFragmentConnectAction(private val fragment: PhotoFragment) : () -> Unit {
    override fun invoke() {
        fragment.mediaService?.setAutoPlay(true)
        fragment.navigateToPlayerOrConnect()
    }
}
