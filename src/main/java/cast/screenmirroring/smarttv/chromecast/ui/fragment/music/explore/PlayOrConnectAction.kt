/*
 * Starts playback from the first track by setting selectedPosition to 0, then calls playOrConnect.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore

internal class PlayOrConnectAction(
    private val fragment: PlaylistDetailFragment,
) : () -> Unit {
    override operator fun invoke() {
        fragment.run {
            selectedPosition = 0
            playOrConnect()
        }
    }
}
