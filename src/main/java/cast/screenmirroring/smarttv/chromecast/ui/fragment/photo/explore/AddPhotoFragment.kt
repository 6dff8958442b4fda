package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore

import android.content.ComponentName
import android.os.IBinder
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.screen.mirror.cast.databinding.PhotoListBinding
import app.recycler.swipe.UniformSpacingDecoration
import app.ui.photo.adapter.PhotoCollectionAdapter
import app.ui.explore.observers.AddPhotoObserver
import app.screen.mirror.cast.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.PhotoViewModel
import dagger.hilt.android.AndroidEntryPoint
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AddPhotoFragmentBase as MediaServiceFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BindingHooks
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ViewModelHooks
import androidx.lifecycle.ViewModel

// The generated base under the name this screen extends, with its binding and view model, and
// the hooks this screen overrides with them as receiver.
abstract class AddPhotoFragmentBase<B : PhotoListBinding, VM : PhotoViewModel>(layoutId: Int) :
    cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.Hilt_AddPhotoFragment<B, ViewModel>(layoutId), BindingHooks<B>, ViewModelHooks<VM> {
    // The screen hands over its view model through getViewModel, typed; the base reads it here.
    abstract fun getViewModel(): VM

    final override val viewModel: ViewModel get() = getViewModel()
}

@AndroidEntryPoint
class AddPhotoFragment : MediaServiceFragment<PhotoListBinding, PhotoViewModel>(R.layout.fragment_photo_add) {

    private val photoViewModel: PhotoViewModel by activityViewModels()

    val photoAdapter by lazy { PhotoCollectionAdapter(::onItemClick) }

    override fun PhotoListBinding.addEvents() {
        imageBack.setOnClickAction {
            findNavController().navigateUp()
        }
        buttonCast.setOnClickAction {

            val items = photoAdapter.selectedItems

            // When the service is not bound, the selection is dropped and the screen still closes.
            mediaService?.addMedia(items - photoAdapter.disabledItems)
            // The player shows the selection from the photo now playing.
            val playing = mediaService?.mediaList?.getOrNull(mediaService?.mediaIndex ?: 0)
            val playingIndex = playing?.let { p -> items.indexOfFirst { it.source == p.source } } ?: -1
            photoViewModel.photoAndIndex.value = items.toList() to playingIndex.coerceAtLeast(0)
            findNavController().navigateUp()
        }
        buttonReset.setOnClickAction {
            setEnabled(false)
            photoAdapter.apply {
                selectedItems.clear()
                // Reset keeps photos the service already holds selected, so clearing never drops
                // them from the next cast.
                selectedItems.addAll(disabledItems)
                notifyItemRangeChanged(0, itemCount, selectionPayload)
            }
        }
    }

    override fun getViewModel(): PhotoViewModel = photoViewModel

    override fun PhotoListBinding.onBindingCreated() {
        photoList.apply {
            adapter = photoAdapter
            val photoItemSpace = resources.getDimension(R.dimen.dp_3).toInt()
            addItemDecoration(UniformSpacingDecoration(photoItemSpace))
        }
    }

    override fun PhotoViewModel.observeData() {

        lifecycleScope.launchWhenStarted {
            explorer.observe(viewLifecycleOwner, AddPhotoObserver(this@AddPhotoFragment))
        }
    }

    // Photos already held by the media service start out selected and disabled.
    // The filter under its own name, for the Java list observer.
    @JvmName("filterPhotos")
    fun filterListedPhotos() = filterPhotos()

    @JvmName("filterPhotosHere")
    private fun filterPhotos() {
        val mediaList = mediaService?.mediaList ?: mutableListOf()
        // Matching is by source, not by object identity, so a service entry and a list photo count
        // as the same item when their sources are equal.
        val photoList = photoAdapter.items.filter { mediaList.any { m -> m.source == it.source } }
        photoAdapter.apply {
            selectedItems = photoList.toMutableList()
            disabledItems = photoList.toMutableList()
            photoList.forEach {
                // Both payloads are sent separately so the row updates its selection and disabled
                // state without a full rebind; the row reads the first of a merged pair, so the
                // disabled one, which refreshes the selection too, goes first.
                notifyItemChanged(items.indexOf(it), disablePayload)
                notifyItemChanged(items.indexOf(it), selectionPayload)
            }
        }
    }

    private fun onItemClick(photo: Photo) {
        with(photoAdapter) {
            if (selectedItems.contains(photo)) {
                selectedItems.remove(photo)
                notifyItemChanged(items.indexOf(photo), selectionPayload)
            } else {
                selectedItems.add(photo)
                notifyItemChanged(items.indexOf(photo), selectionPayload)
            }
        }
        // The flag stays true while any photo is disabled, since disabled items are re-selected on
        // reset; it only turns false when nothing is selected and nothing is held by the service.
        binding.setEnabled(photoAdapter.selectedItems.plus(photoAdapter.disabledItems).isNotEmpty())
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        super.onServiceConnected(name, service)
        // The service list is only readable once bound, so selection is rebuilt here instead of at
        // view creation.
        filterPhotos()
    }

    companion object {
        const val defaultCode = 0
    }
}
