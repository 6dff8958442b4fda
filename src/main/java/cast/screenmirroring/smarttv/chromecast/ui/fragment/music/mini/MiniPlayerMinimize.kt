package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini

import androidx.fragment.app.findFragment
import app.ui.binding.LoadingProgressBinding

/**
 * The close button's work: the TV stops and every player is told it is idle; does nothing without
 * a service.
 */
suspend fun LoadingProgressBinding.onMinimizeButtonClick() {
    // Without a media service, the ?. call skips the sync.
    root.findFragment<MiniPlayerFragment>().mediaService?.syncPlayState()
}
