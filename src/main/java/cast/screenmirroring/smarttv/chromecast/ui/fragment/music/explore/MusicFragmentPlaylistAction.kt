package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore

// The cast button's action under the name the click handler gives it.
internal typealias `MusicFragment$addEvents$1$4$1` = MusicFragmentPlaylistAction

internal class MusicFragmentPlaylistAction(private val fragment: MusicFragment) : Function0<Unit> {
    /**
     * Does nothing while no playlist has been posted; otherwise it plays from the first track.
     */
    override fun invoke() {
        fragment.viewModel.playlistMusic.value?.let { fragment.playMusic(it, 0) }
    }
}
