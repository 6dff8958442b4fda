/*
 * Asks the media service, if bound, to sync its play state.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini

suspend fun MiniPlayerFragment.syncMiniPlayer() {
    mediaService?.syncPlayState()
}
