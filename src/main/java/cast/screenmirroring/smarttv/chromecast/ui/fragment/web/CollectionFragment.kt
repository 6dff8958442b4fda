package cast.screenmirroring.smarttv.chromecast.ui.fragment.web

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.InterstitialAdManager
import app.di.PlaylistNavAction
import app.ui.adapter.item.WebTrackItemAdapter
import app.ui.binding.SettingsBinding
import app.ui.util.setOnClickAction
import app.web.listener.CollectionClearListener
import app.web.listener.CollectionConnectionListener
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.ui.dialog.remove.RemoveDialog
import cast.screenmirroring.smarttv.chromecast.ui.dialog.remove.RemoveViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.web.popup.QualityPopup
import unnamed.CollectionFragmentClickListener
import javax.inject.Inject

/**
 * The media found on the browsed pages: a row tap selects it (and offers its qualities when it has
 * several), the cast button plays the selection (all of it when nothing is selected) in the web
 * player, connecting first when no TV is connected; remove all empties the collection.
 */
@AndroidEntryPoint
class CollectionFragment : Hilt_CollectionFragment<SettingsBinding, RemoveViewModel>(R.layout.fragment_web_collection) {
    companion object {
        const val initialIndex = 0
    }

    override val viewModel: RemoveViewModel by viewModels()
    private val sharedVM: SharedViewModel by activityViewModels()
    fun getSharedViewModel() = sharedVM

    @Inject
    lateinit var adManager: InterstitialAdManager

    /**
     * items holds the selection and items2 every listed media; both the buttons and startPlayback
     * read them that way.
     */
    val trackAdapter by lazy { WebTrackItemAdapter(::onTrackSelected, ::onTrackAdded) }

    override fun onBindingCreated(binding: SettingsBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = trackAdapter
        // The list comes from the activity's shared view model, so media found while browsing
        // shows here.
        trackAdapter.setItems(sharedVM.webVideos)
        setBottomBarState(binding)
    }

    override fun addEvents(binding: SettingsBinding) {
        binding.imageIcon.setOnClickAction(CollectionFragmentClickListener(0, this))
        // The binding words buttonSecondary "Cast all" and buttonPrimary "Remove all".
        binding.buttonSecondary.setOnClickAction(CollectionFragmentClickListener(1, this))
        binding.buttonPrimary.setOnClickAction { RemoveDialog().show(childFragmentManager, null) }
    }

    override fun onViewModelReady(viewModel: RemoveViewModel) {
        val manager = requireActivity().supportFragmentManager
        // Both results come through the activity's fragment manager. Tying them to the view
        // lifecycle removes the listeners when the view is destroyed.
        manager.setFragmentResultListener("REQUEST_KEY_CONFIRM_REMOVE", viewLifecycleOwner, CollectionClearListener(this))
        manager.setFragmentResultListener("ConnectFragment.has_connected", viewLifecycleOwner, CollectionConnectionListener(this))
    }

    private fun onTrackSelected(media: WebMedia, position: Int) {
        // The row is toggled first. The quality popup opens only when the media has two or more
        // qualities and the tap left it selected.
        onTrackAdded(media, position)
        if (media.quality.size < 2 || media !in trackAdapter.items) return
        // Qualities are ordered by key. If the current source matches none, index -1 becomes 0 and
        // the first entry is marked.
        val qualities = media.quality.toSortedMap().toList()
        val selected = qualities.indexOfFirst { it.second == media.source }.coerceAtLeast(0)
        QualityPopup(requireContext(), qualities, selected) { media.source = it.second }
            .showAsDropDown(binding.recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: binding.recyclerView)
    }

    /**
     * Adds the media to the selection, or takes it out when it is already in.
     */
    private fun onTrackAdded(media: WebMedia, position: Int) {
        // remove returns false when the media was not selected, which turns one tap into add and
        // the next into remove.
        if (!trackAdapter.items.remove(media)) trackAdapter.items.add(media)
        // The payload lets the adapter redraw just the selection mark rather than rebind the whole
        // row.
        trackAdapter.notifyItemChanged(position, trackAdapter.selectionPayload)
        setBottomBarState(binding)
    }

    fun setBottomBarState(binding: SettingsBinding) {
        // This checks the listed media, not the selection: with nothing found, both buttons are
        // disabled and the empty-state views show.
        val empty = trackAdapter.items2.isEmpty()
        binding.buttonPrimary.isEnabled = !empty
        binding.buttonSecondary.isEnabled = !empty
        binding.imageAction.visibility = if (empty) View.VISIBLE else View.GONE
        binding.textTitle.visibility = if (empty) View.VISIBLE else View.GONE
    }

    fun onClose() {
        navController.popBackStack()
    }

    fun onDeviceClick() {
        // With no TV, the connect screen opens; its "ConnectFragment.has_connected" result, heard
        // in onViewModelReady, carries on from there.
        if (mediaService?.connectedDevice != null) startPlayback()
        else navController.navigate(R.id.action_connect)
    }

    /**
     * Opens the web player on the selected media, or on all of it when nothing is selected.
     */
    fun startPlayback() {
        // With no selection and three media listed, all three are sent and play starts at index 0.
        val playlist = trackAdapter.items.ifEmpty { trackAdapter.items2 }.toTypedArray()
        if (playlist.isEmpty()) return
        navController.navigate(PlaylistNavAction(playlist, initialIndex))
    }
}
