/*
 * Lists photo albums from albumsByName on the activity-scoped PhotoViewModel and opens the detail
 * screen for a tapped album. AlbumObserver watches albumsByName and reaches the adapter through
 * photoAdapterLazy, so the observer and the recycler view share one adapter instance. A tap logs
 * an event and navigates, passing the album's name and photos in a bundle whose keys
 * AlbumDetailFragment reads back. The base's back-press callback is turned off while this screen
 * is started.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.recycler.swipe.UniformSpacingDecoration
import app.ui.binding.LoadingListBinding
import app.ui.explore.observers.AlbumObserver
import app.ui.photo.adapter.PhotoAlbumAdapter
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.PhotoViewModel
import dagger.hilt.android.AndroidEntryPoint
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumFragmentBase as Hilt_AlbumFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BindingHooks
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo

// The generated base under the name this screen extends, with its binding and view model, and
// the hooks this screen overrides with them as receiver.
abstract class AlbumFragmentBase(layoutId: Int) :
    cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.Hilt_AlbumFragment<LoadingListBinding, PhotoViewModel>(layoutId), BindingHooks<LoadingListBinding>

@AndroidEntryPoint
class AlbumFragment : Hilt_AlbumFragment(R.layout.fragment_photo_album) {

    private val photoViewModel: PhotoViewModel by activityViewModels()
    override val viewModel: PhotoViewModel
        get() = photoViewModel

    /**
     * The click receives a pair whose first is the album name and whose second is its photo list.
     * Both go into the bundle under the keys the detail screen reads.
     */
    private val albumAdapter by lazy {
        PhotoAlbumAdapter(
            onClick = {
                analyticsManager.logEvent("photo_event_album", null)
                navController.navigate(
                    R.id.action_album_photo_detail,
                    bundleOf(
                        "AlbumPhotoDetailFragment.BUNDLE_PLAYLIST_NAME" to it.first,
                        "AlbumPhotoDetailFragment.BUNDLE_PLAYLIST" to it.second
                    )
                )
            }
        )
    }
    // The adapter as the album observer reads it.
    @JvmField val photoAdapterLazy = lazy { albumAdapter }

    // The base's back-press callback, which this screen turns off.
    private val backPressedCallback get() = onBackPressedCallback

    override fun onStart() {
        super.onStart()
        // Set after super.onStart on every start, so back presses on this screen skip the base
        // callback.
        backPressedCallback.isEnabled = false
    }

    override fun LoadingListBinding.onBindingCreated() {
        recyclerView.run {
            adapter = albumAdapter
            // The 10dp spacing is truncated to whole pixels.
            addItemDecoration(
                UniformSpacingDecoration(
                    resources.getDimension(R.dimen.dp_10).toInt()
                )
            )
        }
    }

    override fun PhotoViewModel.onViewModelCreated() {
        // Bound to viewLifecycleOwner, so album updates stop reaching the observer once this view
        // is destroyed.
        albumsByName.observe(viewLifecycleOwner, AlbumObserver(this@AlbumFragment))
    }

    companion object {
        const val defaultPosition: Int = 0
    }
}

// The adapter built with its click action named.
private fun PhotoAlbumAdapter(onClick: (Pair<String, List<Photo>>) -> Unit) = PhotoAlbumAdapter(onClick)
