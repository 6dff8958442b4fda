package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore

// The action run after an ad, under the name the click handler gives it.
internal typealias `MusicFragment$showAdOrDoAction$1` = MusicFragmentAdAction

internal class MusicFragmentAdAction(private val action: () -> Unit) : Function0<Unit> {
    /**
     * Wraps a lambda as a Function0 so it can be passed where that type is expected.
     */
    override fun invoke() {
        action()
    }
}
