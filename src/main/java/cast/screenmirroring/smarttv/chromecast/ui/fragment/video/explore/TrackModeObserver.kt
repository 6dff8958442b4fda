/*
 * Calls TrackFragment.clearSelection on every selection-mode value it observes except ACTIVATED.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import androidx.lifecycle.Observer
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode

/**
 * Drops the page's selection whenever selection stops being active.
 */
class TrackModeObserver(private val fragment: TrackFragment) : Observer<MediaSelectionMode> {

    override fun onChanged(mode: MediaSelectionMode?) {
        // Null also differs from ACTIVATED, so a cleared mode clears the selection too.
        if (mode != MediaSelectionMode.ACTIVATED) {
            fragment.clearSelection()
        }
    }
}
