/*
 * Lists the video library in a selectable grid so the user can pick items to cast. The adapter
 * keeps the picks in selectedItems and the videos already queued in disabledItems. When the media
 * service connects, syncSelectedVideos marks the queued videos as both selected and disabled. Each
 * tap toggles one item and recomputes the busy flag, and each change redraws only the affected
 * rows with a payload.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add

import android.content.ComponentName
import android.os.IBinder
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.WifiSetupDialogBindingBase
import app.ui.adapter.item.VideoCollectionItemAdapter
import video.add.listeners.AddStateObserver
import app.recycler.swipe.UniformSpacingDecoration
import app.cast.screen.mirror.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AddFragmentClickListener
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BindingHooks
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ViewModelHooks
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddFragmentBase as Hilt_AddFragment

// The generated base under the name this screen extends, with the hooks this screen overrides with
// its binding and view model as receiver.
abstract class AddFragmentBase<B : WifiSetupDialogBindingBase, VM : AddViewModel>(layoutId: Int) :
    cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.Hilt_AddFragment<B, VM>(layoutId),
    BindingHooks<B>, ViewModelHooks<VM>

@AndroidEntryPoint
class AddFragment :
    Hilt_AddFragment<WifiSetupDialogBindingBase, AddViewModel>(R.layout.fragment_video_add) {

    override val viewModel: AddViewModel by viewModels()

    /**
     * Built on first access, and each tap on a row calls onTrackSelected with that row's video.
     */
    private val trackAdapter: VideoCollectionItemAdapter by lazy {
        VideoCollectionItemAdapter(::onTrackSelected)
    }
    val adapter get() = trackAdapter

    override fun WifiSetupDialogBindingBase.addEvents() {
        imageBack.setOnClickAction(AddFragmentClickListener(0, this@AddFragment))
        buttonCast.setOnClickAction(
            AddFragmentClickListener(
                1,
                this@AddFragment
            )
        )
        buttonReset.setOnClickAction {

            setBusy(false)
            // Restore the selection to the videos already queued
            trackAdapter.selectedItems.clear()
            // Clearing first and then copying from disabledItems only works because the two are
            // separate lists, as syncSelectedVideos makes them.
            trackAdapter.selectedItems.addAll(trackAdapter.disabledItems)
            // Every row is redrawn with the selection payload, because a reset may change the
            // selection of any row.
            trackAdapter.notifyItemRangeChanged(0, trackAdapter.itemCount, trackAdapter.selectionPayload)
        }
    }

    override fun WifiSetupDialogBindingBase.onBindingCreated() {
        with(setupInstruction) {
            adapter = trackAdapter

            addItemDecoration(
                UniformSpacingDecoration(
                    resources.getDimension(R.dimen.dp_3).toInt()
                )
            )
        }
    }

    override fun AddViewModel.observeData() {
        lifecycleScope.launchWhenStarted {

            explorer.observe(viewLifecycleOwner, AddStateObserver(this@AddFragment))
        }
    }

    private fun onTrackSelected(item: Video) {
        // The index is looked up before the toggle so the row can be redrawn with just the
        // selection payload.
        val selectedIndex = trackAdapter.items.indexOf(item)

        if (trackAdapter.selectedItems.contains(item)) {
            trackAdapter.selectedItems.remove(item)
            trackAdapter.notifyItemChanged(selectedIndex, trackAdapter.selectionPayload)
        } else {
            trackAdapter.selectedItems.add(item)
            trackAdapter.notifyItemChanged(selectedIndex, trackAdapter.selectionPayload)
        }

        // Busy holds while at least one selected video is also in disabledItems, meaning it is
        // already queued.
        binding.setBusy(trackAdapter.selectedItems.intersect(trackAdapter.disabledItems).isNotEmpty())
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        super.onServiceConnected(name, service)
        // Each connection reads the service's queue into the adapter again.
        syncSelectedVideos()
    }

    // Marks the videos already held by the media service as selected and disabled
    fun syncSelectedVideos() {
        // With no service or no media list the paths are empty, so both the selected and the
        // disabled sets end up empty.
        val paths = mediaService?.mediaList?.map { it.source }.orEmpty()
        val selectedTracks = trackAdapter.items.filterIsInstance<Video>().filter { it.source in paths }
        trackAdapter.apply {
            // These are two separate copies, so clearing the selection on reset leaves the
            // disabled list intact.
            selectedItems = selectedTracks.toMutableList()
            disabledItems = selectedTracks.toMutableList()
            // Each queued row is notified twice, once per payload, so both partial updates reach
            // its binding.
            selectedTracks.forEach { media ->
                notifyItemChanged(items.indexOf(media), selectionPayload)
                notifyItemChanged(items.indexOf(media), disablePayload)
            }
        }
    }
}
