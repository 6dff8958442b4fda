/*
 * Shows each video list it observes in the track adapter, hiding the progress bar first.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding.ProgressListBinding2
import cast.screenmirroring.smarttv.chromecast.data.entity.Video

/**
 * Shows the loaded videos on the videos page.
 */
class TrackObserver(private val fragment: TrackFragment) : Observer<List<Video>> {

    /**
     * The bar is hidden even for an empty list; the cast needs the fragment's binding to be a
     * ProgressListBinding2.
     */
    override fun onChanged(videos: List<Video>?) {
        (fragment.binding as ProgressListBinding2).progressBar.visibility = View.INVISIBLE
        fragment.trackAdapter.submitList(videos)
    }
}
