/*
 * Lists the recently cast web media and, on a tap, opens the web player with just that item. The
 * list comes from recentMedia on the parent browser's view model through the observer. Navigation
 * goes through the parent WebFragment's navController.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.web

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.PlaylistNavAction
import app.ui.adapter.item.QuickRecentItemAdapter
import app.ui.binding.RecyclerBinding
import app.web.listener.RecentTabListObserver
import cast.screenmirroring.smarttv.chromecast.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The browser's recent tab: the web media cast lately; a tap casts it again in the web player.
 */
@AndroidEntryPoint
class RecentTabFragment : Hilt_RecentTabFragment<RecyclerBinding, WebViewModel>(R.layout.fragment_recent_tab) {
    companion object {
        const val START_INDEX = 0
    }

    /**
     * The parent fragment owns this view model, so it is the same instance WebFragment uses, and
     * both share recentMedia.
     */
    override val viewModel: WebViewModel by viewModels({ requireParentFragment() })

    @JvmField
    val recentAdapter = lazy {
        // The tapped media becomes a one-item array started at START_INDEX, so the player casts
        // only that media.
        QuickRecentItemAdapter { media ->
            (parentFragment as WebFragment).navController.navigate(PlaylistNavAction(arrayOf(media), START_INDEX))
        }
    }

    override fun isMediaServiceNeeded() = false

    override fun onBindingCreated(binding: RecyclerBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = recentAdapter.value
    }

    override fun observeViewModel(viewModel: WebViewModel) {
        viewModel.recentMedia.observe(viewLifecycleOwner, RecentTabListObserver(this))
    }
}
