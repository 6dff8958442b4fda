/*
 * Turns auto-play on in the fragment's media service, then plays on or connects a device.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore

class AlbumDetailFragmentAddEventsAction(private val fragment: AlbumDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.mediaService?.setAutoPlay(true)
        fragment.playOrConnect()
    }
}
