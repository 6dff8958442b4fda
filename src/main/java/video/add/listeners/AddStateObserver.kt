package video.add.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding.WifiSetupDialogBindingBase
import app.ui.util.Resource
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddFragment

/**
 * Shows the add screen's videos once loaded, with the queued ones marked, and the progress
 * indicator while the load has not ended.
 */
class AddStateObserver(private val fragment: AddFragment) :
    Observer<Resource<Pair<Map<String, List<Video>>, List<Video>>>> {

    override fun onChanged(resource: Resource<Pair<Map<String, List<Video>>, List<Video>>>) {
        val binding = fragment.binding as WifiSetupDialogBindingBase
        if (resource is Resource.LoadedState) {
            // Only the list half of the pair reaches the adapter; the map is not used here.
            fragment.adapter.setItems(resource.data.second)
            // Marked after setItems, so the marks apply to the new rows.
            fragment.syncSelectedVideos()
        }
        // Only IdleState shows the indicator; loaded and every other state hide it. INVISIBLE
        // keeps its space, so the list does not shift.
        binding.progressIndicator.visibility = if (resource == Resource.IdleState) View.VISIBLE else View.INVISIBLE
    }
}
