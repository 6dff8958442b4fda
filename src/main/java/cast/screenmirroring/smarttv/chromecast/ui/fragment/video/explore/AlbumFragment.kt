/*
 * Lists video albums in a two-column grid with uniform spacing. It uses the parent fragment's
 * VideoViewModel, so the folder data is shared with the parent and any sibling scoped the same
 * way. Folders flow from the view model into AlbumObserver. Tapping an album navigates to the
 * detail screen with the album's name and videos under the argument keys AlbumDetailFragment
 * reads.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.recycler.swipe.UniformSpacingDecoration
import app.ui.adapter.item.VideoAlbumItemAdapter
import app.ui.binding.PlaylistBindingBase
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import dagger.hilt.android.AndroidEntryPoint
import video.explore.listeners.AlbumObserver
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumFragmentBase as MediaPlaylistFragment

// The generated base under the name this screen extends, with its binding and view model.
abstract class AlbumFragmentBase<VM : androidx.lifecycle.ViewModel>(layoutId: Int) :
    cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.Hilt_AlbumFragment<ViewDataBinding, VM>(layoutId) {
    // The screen hands over its view model through getViewModel, typed; the base reads it here.
    abstract fun getViewModel(): VideoViewModel

    @Suppress("UNCHECKED_CAST")
    final override val viewModel: VM get() = getViewModel() as VM
}

@AndroidEntryPoint
class AlbumFragment: MediaPlaylistFragment<VideoViewModel>(
    R.layout.fragment_media_playlist
) {
    /**
     * Using requireParentFragment as the owner makes this the parent's instance; it throws if this
     * fragment is not hosted inside another fragment.
     */
    private val videoViewModel by viewModels<VideoViewModel>(::requireParentFragment)
    private val playlistAdapter by lazy { VideoAlbumItemAdapter(::onAlbumSelected) }

    override fun getViewModel(): VideoViewModel = videoViewModel

    // The base's back-press callback, which this screen turns off.
    private val backPressedCallback get() = onBackPressedCallback

    override fun onStart() {
        super.onStart()
        // Turned off after super.onStart on every start, so this screen does not consume back
        // presses while it is shown.
        backPressedCallback.isEnabled = false
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        with(binding as PlaylistBindingBase) {
            recyclerView.apply {
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = playlistAdapter
                // The dp_10 dimension comes back in pixels as a float and is truncated by toInt
                // before being used for spacing.
                addItemDecoration(
                    UniformSpacingDecoration(
                        resources.getDimension(R.dimen.dp_10).toInt()
                    )
                )
            }
        }
    }

    override fun observeViewModel(viewModel: VideoViewModel) {
        viewModel.folders.observe(viewLifecycleOwner, AlbumObserver(this))
    }

    /**
     * The album name may be null, in which case the detail title is empty. The video list goes
     * into the bundle as an ArrayList, which the detail screen reads back with
     * getParcelableArrayList.
     */
    private fun onAlbumSelected(item: Pair<String?, ArrayList<Video>>) {
        navController.navigate(
            R.id.action_album_video_detail,
            bundleOf("AlbumDetailFragment.BUNDLE_PLAYLIST_NAME" to item.first,"AlbumDetailFragment.BUNDLE_PLAYLIST" to item.second)
        )
        // The event is logged only after navigate returns, so a navigation that throws logs
        // nothing.
        analyticsManager.logEvent("video_event_album", null)
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
