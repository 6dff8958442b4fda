/*
 * Shows videos in a three-column grid and turns taps and long presses into selection state on the
 * VideoViewModel owned by the parent fragment. A long press switches the shared selection mode to
 * ACTIVATED and seeds the selection with the held item. After that, taps toggle items, while taps
 * outside that mode publish the tapped item and its index as trackSelection. The adapter's
 * selectedItems and the view model's selectedVideos are updated together, and toggles redraw only
 * the touched row using the adapter's selection payload. clearSelection runs on every resume hook.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import cast.screenmirroring.smarttv.chromecast.databinding.ProgressListBinding
import app.ui.adapter.item.VideoItemAdapter
import app.recycler.swipe.UniformSpacingDecoration
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode
import dagger.hilt.android.AndroidEntryPoint
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.TrackFragmentBase as Hilt_TrackFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias TrackFragmentBase = cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.Hilt_TrackFragment<ViewDataBinding, ViewModel>

@AndroidEntryPoint
class TrackFragment : Hilt_TrackFragment(R.layout.fragment_media_track) {

    // Shared with the parent VideoFragment
    override val viewModel: VideoViewModel by viewModels(ownerProducer = { requireParentFragment() })

    // Created on first access. Taps go to onTrackSelected and long presses to onTrackHold, each
    // with the item and its adapter position.
    val trackAdapter by lazy { VideoItemAdapter(::onTrackSelected, ::onTrackHold) }

    // The base's back-press callback, which this screen turns off.
    private val backPressedCallback get() = onBackPressedCallback

    override fun onStart() {
        super.onStart()
        // Turned off on every start, so this child's callback takes no back presses while it is
        // shown.
        backPressedCallback.isEnabled = false
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        // Assumes the layout inflates to ProgressListBinding; any other binding fails here with a
        // ClassCastException.
        binding as ProgressListBinding
        binding.recyclerView.run {
            val len = 3
            // Three columns, scrolling vertically, not reversed.
            layoutManager = GridLayoutManager(requireContext(), len, RecyclerView.VERTICAL, false)
            adapter = trackAdapter
            // The dp_3 dimension is already in pixels, and toInt drops any fraction.
            addItemDecoration(UniformSpacingDecoration(resources.getDimension(R.dimen.dp_3).toInt()))
        }
    }

    override fun bindViewModel(viewModel: ViewModel) {
        viewModel as VideoViewModel
        // Both observers are built with this fragment and stop with the view's lifecycle.
        viewModel.videos.observe(viewLifecycleOwner, TrackObserver(this))
        viewModel.selectionMode.observe(viewLifecycleOwner, TrackModeObserver(this))
    }

    fun clearSelection() {
        // Only the tap pair and the adapter's set are reset; selectedVideos and selectionMode keep
        // their values.
        viewModel.trackSelection.value = null
        trackAdapter.selectedItems.clear()
        // Redraws every row from DEFAULT_INDEX with the selection payload, so bound rows update
        // their selected look.
        trackAdapter.notifyItemRangeChanged(DEFAULT_INDEX, trackAdapter.itemCount, trackAdapter.selectionPayload)
    }

    override fun onResumeHook() {
        clearSelection()
    }

    private fun onTrackSelected(item: Video, itemIdx: Int) {
        if (viewModel.selectionMode.value == MediaSelectionMode.ACTIVATED) {
            // Toggle the item in the current selection
            if (trackAdapter.selectedItems.contains(item)) {
                trackAdapter.selectedItems.remove(item)
            } else {
                trackAdapter.selectedItems.add(item)
            }
            // Republished after each toggle so observers of selectedVideos see the new contents.
            viewModel.selectedVideos.value = trackAdapter.selectedItems
            trackAdapter.notifyItemRangeChanged(itemIdx, 1, trackAdapter.selectionPayload)
        } else {
            // Outside ACTIVATED mode a tap is not a selection; it is handed to the parent, which
            // observes trackSelection.
            viewModel.trackSelection.value = Pair(item, itemIdx)
        }
    }

    private fun onTrackHold(item: Video, itemIdx: Int) {
        // A long press starts selection mode with the held item selected
        if (viewModel.selectionMode.value != MediaSelectionMode.ACTIVATED) {
            trackAdapter.selectedItems.add(item)
            viewModel.selectedVideos.value = trackAdapter.selectedItems
            // Mode flips after selectedVideos is set, so selectionMode observers already see the
            // seeded item; a hold while already ACTIVATED does nothing.
            viewModel.selectionMode.value = MediaSelectionMode.ACTIVATED
            trackAdapter.notifyItemRangeChanged(itemIdx, 1, trackAdapter.selectionPayload)
        }
    }

    companion object {

        /**
         * Start position for the full-range redraw in clearSelection.
         */
        const val DEFAULT_INDEX = 0
    }
}
