/*
 * Shows one album's videos in a three-column grid and casts them to a connected TV. The album name
 * and video list arrive as fragment arguments. A tap plays the video at once, unless selection
 * mode is ACTIVATED, in which case taps toggle the video in the adapter's selectedItems, which is
 * mirrored into the view model's selectedVideos. Every play goes through checkConnectionAndPlay:
 * with a connected device it clears the service playlist and navigates to the player; otherwise it
 * stores the request in askedVideos and opens the connect screen, whose result key is listened for
 * in observeViewModel. Back presses can be gated behind an interstitial every N presses, counted
 * in the activity-scoped shared view model.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.InterstitialAdManager
import app.di.PlayPlaylistAction
import app.ui.adapter.item.VideoItemAdapter
import app.ui.binding.LoadingListBindingBase
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import video.explore.listeners.AlbumDetailObserver
import video.explore.listeners.AlbumDetailResultListener
import unnamed.VideoAlbumDetailClickListener
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumDetailFragmentBase as MediaPlaylistDetailFragment

// The generated base under the name this screen extends, with its binding and view model.
abstract class AlbumDetailFragmentBase<VM : androidx.lifecycle.ViewModel>(layoutId: Int) :
    cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.Hilt_AlbumDetailFragment<ViewDataBinding, VM>(layoutId) {
    // The screen hands over its view model through getViewModel, typed; the base reads it here.
    abstract fun getViewModel(): VideoViewModel

    /**
     * The unchecked cast only holds while VM is VideoViewModel or a supertype of it, as in
     * AlbumDetailFragment; any other VM would fail when viewModel is first read.
     */
    @Suppress("UNCHECKED_CAST")
    final override val viewModel: VM get() = getViewModel() as VM
}

@AndroidEntryPoint
class AlbumDetailFragment : MediaPlaylistDetailFragment<VideoViewModel>(
    R.layout.fragment_media_playlist_detail
) {
    /**
     * Scoped to this fragment, so the selection state is dropped along with it.
     */
    private val videoViewModel by viewModels<VideoViewModel>()
    /**
     * Activity-scoped, so backPressCount keeps counting across instances of this fragment and is
     * shared with any other fragment of the same activity that asks for it.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()

    @Inject
    lateinit var adManager: InterstitialAdManager
    // Filled from adManager, the injected name, right after injection (see the Hilt base).
    lateinit var adPopup: InterstitialAdManager

    /**
     * Read on the first back press and cached after that; a value of 0 turns the back ad off.
     */
    private val backAdConfig by lazy {
        remoteConfig.getAdConfig("ad_popup_back")
    }

    private val castButtonAdConfig by lazy {
        remoteConfig.getAdConfig("ad_popup_photo_button_cast")
    }

    /**
     * The adapter owns selectedItems; this fragment edits that collection directly and then
     * publishes the same instance to the view model.
     */
    val trackAdapter by lazy {
        VideoItemAdapter(
            ::onTrackSelected,
            ::onTrackHold
        )
    }

    /**
     * Set only by a tap made outside selection mode.
     */
    var selectedVideo: Video? = null

    // What a play asked for (the selection, a tapped video or the whole album) while no TV was connected
    var askedVideos: List<Video>? = null


    override fun getViewModel(): VideoViewModel = videoViewModel

    // The cast interval, the toolbar's cancel and cast, and the play button under the names the
    // toolbar's click listener calls.
    val adFrequency get() = castButtonAdConfig

    fun onCancelSelection() = clearSelection()

    fun showAddTracksActivity() = AutoPlayAction().invoke()

    fun onPlayClick(media: List<*>) = checkConnectionAndPlay(media)

    override fun onBindingReady(binding: ViewDataBinding) {
        // The binding is cast to LoadingListBindingBase, so the layout passed to the constructor
        // must produce that binding type.
        with(binding as LoadingListBindingBase) {
            // The listener's first argument picks the action: 0 back, 1 select, 2 cancel, 3 cast
            // (after the ad), 4 play all.
            toolbarLayout.imageBack.setOnClickAction(VideoAlbumDetailClickListener(0, this@AlbumDetailFragment))
            toolbarLayout.textSelect.setOnClickAction(VideoAlbumDetailClickListener(1, this@AlbumDetailFragment))
            toolbarLayout.buttonCancel.setOnClickAction(VideoAlbumDetailClickListener(2, this@AlbumDetailFragment))
            toolbarLayout.buttonCast.setOnClickAction(VideoAlbumDetailClickListener(3, this@AlbumDetailFragment))
            imagePlay.setOnClickAction(VideoAlbumDetailClickListener(4, this@AlbumDetailFragment))
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        with(binding as LoadingListBindingBase) {
            adPopup.loadAd(
                "ca-app-pub-0000000000000000/0000000000"
            )

            adPopup.loadAd(
                "ca-app-pub-0000000000000000/1111111111"
            )
            // The toolbar layout gets the same view model instance that this fragment observes.
            toolbarLayout.viewModel = getViewModel()
            itemList.apply {
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = trackAdapter
            }
            imagePlay.visibility = View.INVISIBLE
        }

    }

    override fun observeViewModel(viewModel: VideoViewModel) {

        // Each change to selectedVideos is passed to AlbumDetailObserver along with this fragment.
        viewModel.selectedVideos.observe(viewLifecycleOwner, AlbumDetailObserver(this))

        // Registered on the activity's fragment manager so the connect screen can post to it.
        // Tying it to viewLifecycleOwner removes it when this view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "ConnectFragment.has_connected", viewLifecycleOwner, AlbumDetailResultListener(
                viewModel, this
            )
        )
        // These keys must match the ones AlbumFragment puts in its bundle. Without arguments both
        // values are null, and submitList(null) shows an empty grid.
        val playlistName = arguments?.getString("AlbumDetailFragment.BUNDLE_PLAYLIST_NAME")
        val playlist = arguments?.getParcelableArrayList<Video>("AlbumDetailFragment.BUNDLE_PLAYLIST")
        with(binding as LoadingListBindingBase) {
            titleText.text = playlistName
            progressBar.visibility = View.INVISIBLE
            trackAdapter.submitList(playlist)
            // An empty or missing album leaves the selection mode untouched. Only a long press
            // moves the mode from ENABLED to ACTIVATED.
            if (!playlist.isNullOrEmpty()) {
                viewModel.selectionMode.value = MediaSelectionMode.ENABLED
            }
        }

    }

    override fun onBackPressed() {
        when {
            // the counter only advances while the back-press ad is enabled
            backAdConfig != 0 && ++sharedViewModel.backPressCount % backAdConfig == 0 -> {
                adPopup.showAd("ca-app-pub-0000000000000000/0000000000") { super.onBackPressed() }
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    private fun checkConnectionAndPlay(media: List<Video>) {
        // The device is checked again on every play, so a connection that drops between plays
        // sends the user to the connect screen.
        if (mediaService?.connectedDevice != null) {
            playPlaylist(media)
        } else {
            // Remembered so the play can be retried once the connect screen reports back.
            askedVideos = media
            navController.navigate(R.id.action_connect, null)
        }
    }

    // The adapter hands its list over untyped.
    @JvmName("checkConnectionAndPlayAll")
    private fun checkConnectionAndPlay(media: List<*>) = checkConnectionAndPlay(media.filterIsInstance<Video>())

    private inner class AdDismissAction(
        private val callback: () -> Unit
    ) : () -> Unit {
        override fun invoke() {
            callback.invoke()
        }
    }

    private inner class AutoPlayAction(
    ) : () -> Unit {
        /**
         * Turns on auto-play before queuing. If selectedVideos has no value yet, nothing is
         * played.
         */
        override fun invoke() {
            mediaService?.setAutoPlay(true)
            getViewModel().selectedVideos.value?.let {
                checkConnectionAndPlay(media = it)
            }
        }
    }

    private fun clearSelection() {
        // The collection is cleared in place and the same instance is republished, so observers
        // get that same reference, now empty.
        trackAdapter.selectedItems.clear()
        getViewModel().selectedVideos.value = trackAdapter.selectedItems
        // The mode resets to ENABLED rather than ACTIVATED, so the next tap plays instead of
        // selecting.
        getViewModel().selectionMode.value = MediaSelectionMode.ENABLED
        // A full redraw is needed because any number of items could have been highlighted.
        trackAdapter.notifyDataSetChanged()
    }

    override fun onResumeHook() {
        // Runs on every resume, for example when returning from the player, so the selection never
        // outlives a visit.
        clearSelection()
    }

    private fun onTrackSelected(video: Video, position: Int) {
        // Example: in ACTIVATED mode, tapping a selected video removes it and tapping again adds
        // it back; each toggle republishes the list and redraws only that row with the selection
        // payload.
        when (getViewModel().selectionMode.value) {
            MediaSelectionMode.ACTIVATED -> {
                if (trackAdapter.selectedItems.contains(video)) {
                    trackAdapter.selectedItems.remove(video)
                } else {
                    trackAdapter.selectedItems.add(video)
                }
                getViewModel().selectedVideos.value = trackAdapter.selectedItems
                trackAdapter.notifyItemChanged(
                    position,
                    trackAdapter.selectionPayload
                )
            }

            else -> {
                selectedVideo = video
                // Outside ACTIVATED mode, including when the mode is null, a tap casts that one
                // video as a single-item list.
                checkConnectionAndPlay(listOf(video))
                analyticsManager.logEvent("video_event_1video", null)
            }
        }

    }

    private fun onTrackHold(video: Video, position: Int) {
        // A long press while already ACTIVATED does nothing, so it cannot add a duplicate or
        // deselect.
        if (getViewModel().selectionMode.value != MediaSelectionMode.ACTIVATED) {
            trackAdapter.selectedItems.add(video)
            getViewModel().selectedVideos.value = trackAdapter.selectedItems
            getViewModel().selectionMode.value = MediaSelectionMode.ACTIVATED
            trackAdapter.notifyItemChanged(position)
        }
    }

    private fun playPlaylist(
        media: List<Video>
    ) {
        // The service playlist is cleared first so the new list replaces the old queue instead of
        // being appended to it.
        mediaService?.clearPlaylist()
        // Playback always starts at the first video of the list passed in.
        navController.navigate(PlayPlaylistAction(media.toTypedArray(), DEFAULT_INDEX))
        // The selection is cleared after navigating, so the next visit starts fresh.
        clearSelection()
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
