/*
 * Shows the photos of one album handed over in the fragment arguments, casts from a tapped photo,
 * and lets a long press start picking several photos to cast together. A tap or selection change
 * writes the list and start index into photoAndIndex on the activity-scoped PhotoViewModel.
 * playOrConnect then opens the photo player if a device is connected, and otherwise navigates to
 * the connect screen. The connect screen's result, the photoAndIndex observer and the toolbar
 * listeners call back into this fragment's public methods. selectionMode and photoAndIndex live in
 * the activity-scoped PhotoViewModel and the back-press count in SharedViewModel, so they outlive
 * this screen.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore

import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import app.ads.InterstitialAdManager
import app.analytics.RemoteConfigReader
import app.recycler.swipe.UniformSpacingDecoration
import app.ui.binding.ProgressListBinding
import app.ui.explore.observers.AlbumDetailEnabledObserver
import app.ui.explore.observers.AlbumDetailResultListener
import app.ui.photo.adapter.PhotoAdapter
import app.screen.mirror.common.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.PhotoViewModel
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode.ACTIVATED
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode.ENABLED
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.PhotoAlbumClickListener
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumDetailFragmentBase as Hilt_AlbumDetailFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BindingHooks

// The generated base under the name this screen extends, with its binding and view model, and
// the hooks this screen overrides with them as receiver.
abstract class AlbumDetailFragmentBase(layoutId: Int) :
    cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.Hilt_AlbumDetailFragment<ProgressListBinding, PhotoViewModel>(layoutId), BindingHooks<ProgressListBinding>

// The list the adapter's differ holds, read through the adapter (ListAdapter keeps its differ
// to itself).
private val PhotoAdapter.differ: PhotoAdapter get() = this

@AndroidEntryPoint
class AlbumDetailFragment : Hilt_AlbumDetailFragment(R.layout.fragment_photo_album_detail) {

    @Inject
    lateinit var adManager: InterstitialAdManager
    // Filled from adManager, the injected name, right after injection (see the Hilt base).
    lateinit var adPopup: InterstitialAdManager

    private val photoViewModel: PhotoViewModel by activityViewModels()
    val sharedViewModel: SharedViewModel by activityViewModels()
    override val viewModel: PhotoViewModel
        get() = photoViewModel

    /**
     * Each remote config value is read once per fragment instance, on first use, and then kept.
     * onBackPressed reads the back value through toInt, so a value of 0 turns the back ad off.
     */
    private val backAdInterval by lazy { remoteConfig.getNumber("ad_popup_back") }
    private val castAdInterval by lazy { remoteConfig.getNumber("ad_popup_photo_button_cast") }
    // The cast interval as the toolbar's click listener reads it.
    val adFrequency get() = castAdInterval.toInt()

    /**
     * Built on first access, which onBindingCreated triggers by attaching it. The click lambdas
     * refer to photoAdapter itself, which is already initialized by the time any click runs.
     */
    val photoAdapter: PhotoAdapter by lazy {
        PhotoAdapter(
            onClick = { item, position ->
                if (photoViewModel.selectionMode.value == ACTIVATED) {
                    if (photoAdapter.selectedItems.contains(item)) photoAdapter.selectedItems.remove(item) else photoAdapter.selectedItems.add(item)
                    photoViewModel.photoAndIndex.value = photoAdapter.selectedItems.toList() to 0
                    photoAdapter.notifyItemRangeChanged(position, 1, photoAdapter.selectionTag)
                } else {
                    // Outside selection mode the whole album is published with the tapped position
                    // as start, and auto-play is turned off for a single-photo cast.
                    mediaService?.setAutoPlay(false)
                    photoViewModel.photoAndIndex.value =
                        photoAdapter.differ.currentList to position
                    playOrConnect()
                    analyticsManager.logEvent("photo_event_1picture", null)
                }
            },
            onLongClick = { item, position ->
                if (photoViewModel.selectionMode.value != ACTIVATED) {
                    photoAdapter.selectedItems.add(item)
                    photoViewModel.photoAndIndex.value =
                        photoAdapter.selectedItems.toList() to 0
                    photoViewModel.selectionMode.value = ACTIVATED
                    photoAdapter.notifyItemRangeChanged(position, 1)
                }
            }
        )
    }

    /**
     * Each of the four empty-state controls gets a PhotoAlbumClickListener built from its own
     * index and this fragment.
     */
    override fun ProgressListBinding.onBindingReady() {
        with(emptyState) {
            imageBack.setOnClickAction(PhotoAlbumClickListener(0, this@AlbumDetailFragment))
            textSelect.setOnClickAction(PhotoAlbumClickListener(1, this@AlbumDetailFragment))
            buttonCancel.setOnClickAction(PhotoAlbumClickListener(2, this@AlbumDetailFragment))
            buttonCast.setOnClickAction(PhotoAlbumClickListener(3, this@AlbumDetailFragment))
        }
    }

    /**
     * Both ad units are requested before the list is set up, so an ad can be ready by the first
     * back press or cast.
     */
    override fun ProgressListBinding.onBindingCreated() {
        adPopup.loadAd("YOUR_AD_UNIT_ID_1")
        adPopup.loadAd("YOUR_AD_UNIT_ID_2")

        // Hands the view model to the empty-state layout for its data binding.
        emptyState.viewModel = viewModel

        recyclerView.run {
            adapter = photoAdapter
            // The 3dp spacing is turned into whole pixels by truncating the dimension.
            addItemDecoration(UniformSpacingDecoration(resources.getDimension(R.dimen.dp_3).toInt()))
        }
    }

    override fun PhotoViewModel.onViewModelCreated() {
        // These keys must match the ones AlbumFragment writes into the navigation bundle.
        val playlist = arguments?.getParcelableArrayList<Photo>("AlbumPhotoDetailFragment.BUNDLE_PLAYLIST")
        val playlistName = arguments?.getString("AlbumPhotoDetailFragment.BUNDLE_PLAYLIST_NAME")

        with(binding as ProgressListBinding) {
            textEmptyMessage.text = playlistName
            // The photos arrive already loaded in the arguments, so no progress is shown.
            progressBar.isInvisible = true
        }

        // With no playlist argument, nothing is submitted and selectionMode is left unchanged. An
        // empty list is submitted but does not set ENABLED either.
        playlist?.let { photoAdapter.submitList(it) }

        if (playlist?.isNotEmpty() == true) {
            photoViewModel.selectionMode.value = ENABLED
        }

        // Both registrations are bound to viewLifecycleOwner, so they stop when this view is
        // destroyed. The result listener sits on the activity's fragment manager, so a result the
        // connect screen sets there reaches this fragment.
        photoAndIndex.observe(
            viewLifecycleOwner,
            AlbumDetailEnabledObserver(this@AlbumDetailFragment)
        )

        activity?.supportFragmentManager?.setFragmentResultListener(
            "ConnectFragment.has_connected",
            viewLifecycleOwner,
            AlbumDetailResultListener(this@AlbumDetailFragment)
        )
    }

    /**
     * With an interval of 3, presses 1 and 2 leave at once and press 3 waits for the ad. Leaving
     * then happens in the ad callback, and the return stops a second back. When the interval is 0,
     * the short-circuit skips the count increment.
     */
    override fun onBackPressed() {
        // Every backAdInterval-th back press shows an interstitial before leaving
        if (backAdInterval.toInt() != 0 && ++sharedViewModel.backPressCount % backAdInterval.toInt() == 0) {
            adPopup.showAd("YOUR_AD_UNIT_ID_1") {
                super.onBackPressed()
            }
            return
        }
        super.onBackPressed()
    }

    fun playOrConnect() {
        // Which branch runs depends only on whether the media service reports a connected device.
        // A null mediaService also leads to the connect screen.
        if (mediaService?.connectedDevice != null) openPhotoPlayer()
        else navController.navigate(R.id.action_connect)
    }

    fun resetSelection() {
        // Falls back to ENABLED, not ACTIVATED, and redraws every item with the selection payload
        // so no checkmarks remain.
        photoViewModel.selectionMode.value = ENABLED
        photoAdapter.selectedItems.clear()
        photoAdapter.notifyItemRangeChanged(0, photoAdapter.itemCount, photoAdapter.selectionTag)
    }

    // The toolbar's cancel, its cast and the connect screen's result under the names they call.
    fun onCancelSelection() = resetSelection()

    /**
     * Starts a cast of whatever photoAndIndex was last set to, with auto-play on.
     */
    fun showAddTracksActivity() = AlbumDetailFragmentAddEventsAction(this)()

    fun onConnected() = openPhotoPlayer()

    fun openPhotoPlayer() {
        // Clears the service playlist before the player opens, then resets selection so returning
        // here shows nothing selected.
        mediaService?.clearPlaylist()
        navController.navigate(R.id.action_photo_player)
        resetSelection()
    }

    companion object {
        const val defaultPosition: Int = 0
    }
}

// The remote config number under the name this screen reads it with.
private fun RemoteConfigReader.getNumber(key: String) = getValue(key)

// The adapter built with its two click actions named.
private fun PhotoAdapter(onClick: (Photo, Int) -> Unit, onLongClick: (Photo, Int) -> Unit) = PhotoAdapter(onClick, onLongClick)
