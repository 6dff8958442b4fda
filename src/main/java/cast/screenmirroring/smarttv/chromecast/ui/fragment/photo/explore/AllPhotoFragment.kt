/*
 * A tab that shows every photo in a spaced grid and turns taps into what the parent screen should
 * cast. The adapter's click callbacks lead to onItemClick and onItemLongClick, which read and
 * write the activity-scoped PhotoViewModel. In selection mode, a tap adds or removes the photo in
 * the adapter's selectedItems and publishes that selection with index 0. Outside selection mode, a
 * tap publishes the whole current list with the tapped position and asks the parent PhotoFragment
 * to navigate. A long press is what switches selection mode on, with the pressed photo already
 * chosen.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import app.ui.binding.AlbumDetailBaseBinding
import app.recycler.swipe.UniformSpacingDecoration
import app.ui.photo.adapter.PhotoAdapter
import app.ui.explore.observers.AllPhotoListObserver
import app.ui.explore.observers.AllPhotoModeObserver
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.PhotoViewModel
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode
import dagger.hilt.android.AndroidEntryPoint
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AllPhotoFragmentBase as Hilt_AllPhotoFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias AllPhotoFragmentBase = cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.Hilt_AllPhotoFragment<ViewDataBinding, ViewModel>

@AndroidEntryPoint
class AllPhotoFragment : Hilt_AllPhotoFragment(R.layout.fragment_photo_all) {
    // Scoped to the activity, so this is the same instance that PhotoFragment observes for
    // photoAndIndex and selectionMode.
    override val viewModel: PhotoViewModel by activityViewModels()
    // Built on first use and kept for the fragment's life, so selectedItems outlives a rebuilt
    // view.
    val photoAdapter by lazy {
        PhotoAdapter(::onItemClick, ::onItemLongClick)
    }

    companion object { const val defaultIndex = 0 }

    // The base's back-press callback, which this screen turns off.
    private val backPressedCallback get() = onBackPressedCallback

    override fun onStart() {
        super.onStart()
        // Turned off on every start, so this tab's base callback never takes back presses.
        backPressedCallback.isEnabled = false
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        val viewBinding = binding as AlbumDetailBaseBinding
        viewBinding.recyclerView.apply {
            adapter = photoAdapter
            // The dp_3 dimension comes back in pixels as a float and is truncated to whole pixels
            // for the spacing.
            addItemDecoration(UniformSpacingDecoration(resources.getDimension(R.dimen.dp_3).toInt()))
        }
    }

    override fun observeViewModel(viewModel: ViewModel) {
        (viewModel as PhotoViewModel).apply {
            photos.observe(viewLifecycleOwner, AllPhotoListObserver(this@AllPhotoFragment))
            selectionMode.observe(viewLifecycleOwner, AllPhotoModeObserver(this@AllPhotoFragment))
        }
    }

    private fun onItemClick(photo: Photo, position: Int) {
        if (viewModel.selectionMode.value == MediaSelectionMode.ACTIVATED) {
            // Toggles membership, so tapping a chosen photo again removes it.
            if (photoAdapter.selectedItems.contains(photo)) {
                photoAdapter.selectedItems.remove(photo)
            } else {
                photoAdapter.selectedItems.add(photo)
            }
            // toList publishes a snapshot, so later toggles don't alter the value observers
            // already received; the index is always 0 for a selection.
            viewModel.photoAndIndex.value = Pair(photoAdapter.selectedItems.toList(), defaultIndex)
            // Only the tapped row is updated, with selectionTag as the change payload.
            photoAdapter.notifyItemChanged(position, photoAdapter.selectionTag)
        } else {
            mediaService?.setAutoPlay(false)
            // The full list plus the tapped position, e.g. tapping the fifth photo publishes (all
            // photos, 4).
            viewModel.photoAndIndex.value = Pair(photoAdapter.currentList.toList(), position)
            // The cast needs the parent to be a PhotoFragment; a null or different parent makes it
            // throw.
            parentFragment.let {
                (it as PhotoFragment).navigateToPlayerOrConnect()
            }
            analyticsManager.logEvent("photo_event_1picture", null)
        }
    }

    private fun onItemLongClick(photo: Photo, position: Int) {
        // Ignored while already selecting, where plain taps do the toggling.
        if (viewModel.selectionMode.value != MediaSelectionMode.ACTIVATED) {
            photoAdapter.selectedItems.add(photo)
            viewModel.photoAndIndex.value = Pair(photoAdapter.selectedItems.toList(), defaultIndex)
            viewModel.selectionMode.value = MediaSelectionMode.ACTIVATED
            photoAdapter.notifyItemChanged(position, photoAdapter.selectionTag)
        }
    }
}
