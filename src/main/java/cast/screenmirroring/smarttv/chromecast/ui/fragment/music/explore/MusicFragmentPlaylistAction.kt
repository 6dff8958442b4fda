package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore

internal class MusicFragmentPlaylistAction(private val fragment: MusicFragment) : Function0<Unit> {
    /**
     * Does nothing while no playlist has been posted; otherwise it plays from the first track.
     */
    override fun invoke() {
        fragment.viewModel.playlistMusic.value?.let { fragment.playMusic(it, 0) }
    }
}
