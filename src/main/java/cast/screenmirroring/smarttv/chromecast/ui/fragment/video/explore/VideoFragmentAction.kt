/*
 * Turns on auto-play in the media service, then hands the selected videos, if any, to the
 * fragment's onMediaListReady.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

class VideoFragmentAction(private val fragment: VideoFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.mediaService?.setAutoPlay(true)
        fragment.viewModel.selectedVideos.value?.let {
            fragment.onMediaListReady(it)
        }
    }
}
