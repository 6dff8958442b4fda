/*
 * Keeps the pager from being swiped to another page while a selection is active.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import androidx.lifecycle.Observer
import app.ui.binding.PagerBaseBinding2
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode

/**
 * Locks the pager's swiping while a selection is active.
 */
class VideoModeObserver(private val fragment: VideoFragment) : Observer<MediaSelectionMode> {

    /**
     * Any mode but ACTIVATED, null included, lets the pager swipe; the binding must be a
     * PagerBaseBinding2.
     */
    override fun onChanged(mode: MediaSelectionMode?) {
        (fragment.binding as PagerBaseBinding2).pager.isUserInputEnabled = mode != MediaSelectionMode.ACTIVATED
    }
}
