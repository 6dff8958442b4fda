/*
 * Lists tracks in trackAdapter and keeps two sets on it. checkedTracks holds the tracks whose
 * source is already in mediaService.mediaList, and selectedTracks holds the current picks. The
 * list starts empty, and observeData hands explorer from AddViewModel to AddStateObserver. Once
 * the service connects, restoreSelection marks matching items as both checked and selected.
 * Tapping a track toggles it and turns busy on while any pick is also checked, and reset copies
 * checkedTracks back into selectedTracks.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.add

import android.content.ComponentName
import android.os.IBinder
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.ui.binding.WifiSetupBindingBase
import app.ui.adapter.item.MusicCollectionAdapter
import app.ui.add.listener.AddStateObserver
import app.common.core.main.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Music
import unnamed.AddFragmentClickAction
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.add.AddFragmentBase as Hilt_AddFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias AddFragmentBase = cast.screenmirroring.smarttv.chromecast.ui.fragment.music.add.Hilt_AddFragment<ViewDataBinding, ViewModel>

class AddFragment : Hilt_AddFragment(R.layout.fragment_music_add) {

    private val addViewModel: AddViewModel by viewModels()
    override val viewModel: ViewModel get() = addViewModel

    override fun onBindingCreated(binding: ViewDataBinding) = withBinding<WifiSetupBindingBase>(binding) {
        recyclerView.apply {
            // The adapter is attached with no items; rows come from later updates.
            trackAdapter.setItems(emptyList())
            adapter = trackAdapter
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        super.onServiceConnected(name, service)
        // Runs after super so the base handles the connection first, then the rows are matched
        // against the service's list.
        restoreSelection()
    }

    override fun onBindingReady(binding: ViewDataBinding) = withBinding<WifiSetupBindingBase>(binding) {
        imageBack.setOnClickAction(AddFragmentClickAction(DEFAULT_INDEX, this@AddFragment))
        buttonCast.setOnClickAction(AddFragmentClickAction(0x1, this@AddFragment))
        // Clears busy, then discards the user's picks so selectedTracks equals the checked set
        // again.
        buttonReset.setOnClickAction {
            setBusy(false)
            trackAdapter.let {
                it.selectedTracks.clear()
                it.selectedTracks.addAll(it.checkedTracks)
                // Notifies every row with SELECTION_PAYLOAD so the adapter can rebind only the
                // selection state.
                it.notifyItemRangeChanged(DEFAULT_INDEX, it.itemCount, it.SELECTION_PAYLOAD)
            }
        }
    }

    override fun observeData(viewModel: ViewModel) {
        with(viewModel as AddViewModel) {
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
            lifecycleScope.launchWhenCreated {
                explorer.observe(viewLifecycleOwner, AddStateObserver(this@AddFragment))
            }
        }
    }

    // The restore under its own name, for the Java state observer.
    @JvmName("restoreSelection")
    fun restoreCheckedTracks() = restoreSelection()

    @JvmName("restoreSelectionHere")
    private fun restoreSelection() {
        // With a null service or list the collection is empty, nothing matches, and both sets
        // become empty. For example, service sources [a, b] and item sources [b, c] put only the b
        // item into used.
        val collection = mediaService?.mediaList?.map { it.source } ?: emptyList()
        val used = mutableListOf<Music>()
        trackAdapter.items.forEach {
            if (collection.contains(it.source)) used.add(it)
        }
        // Two separate copies, so later edits to selectedTracks leave checkedTracks unchanged.
        trackAdapter.selectedTracks = used.toMutableList()
        trackAdapter.checkedTracks = used.toMutableList()
        used.forEach {
            // Each matched row gets two notifications, one with DISABLE_PAYLOAD and one with
            // SELECTION_PAYLOAD.
            trackAdapter.notifyItemChanged(trackAdapter.items.indexOf(it), trackAdapter.DISABLE_PAYLOAD)
            trackAdapter.notifyItemChanged(trackAdapter.items.indexOf(it), trackAdapter.SELECTION_PAYLOAD)
        }
    }

    /**
     * Handle callback action when a track clicked.
     * If track has been selected, we removed them to selected track list
     * and vice versa
     */
    private fun onTrackSelected(value: Music) {
        // Toggles membership, and both branches notify the same row with SELECTION_PAYLOAD.
        if (trackAdapter.selectedTracks.contains(value)) {
            trackAdapter.selectedTracks.remove(value)
            trackAdapter.notifyItemChanged(trackAdapter.items.indexOf(value), trackAdapter.SELECTION_PAYLOAD)
        } else {
            trackAdapter.selectedTracks.add(value)
            trackAdapter.notifyItemChanged(trackAdapter.items.indexOf(value), trackAdapter.SELECTION_PAYLOAD)
        }

        withBinding<WifiSetupBindingBase>(binding) {
            // For example, checked {a} and selected {a, c} intersect to {a}, so setBusy(true);
            // deselecting a gives an empty set and clears it.
            val commonCollection = trackAdapter.selectedTracks.intersect(trackAdapter.checkedTracks)
            setBusy(commonCollection.isNotEmpty())
        }
    }

    // Built on first use and passes onTrackSelected as the click callback, so selection changes
    // always go through that method.
    val trackAdapter by lazy { MusicCollectionAdapter(::onTrackSelected) }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
