/*
 * Shows a small photo strip for the cast slideshow, kept in step with a media service that is
 * bound and unbound as the enclosing sheet reports its state. Once the service connects, the
 * fragment registers as its playback listener and loads the service's photo list and current index
 * into the adapter. Media-change callbacks then move the highlighted item. Tapping a photo hands
 * the list and index to the shared view model and opens the full player, and the play and close
 * buttons drive the service's autoplay and slideshow stop.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.mini

import android.content.ComponentName
import android.os.IBinder
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Media
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo
import app.ui.binding.PhotoBaseBinding
import app.cast.PlaybackListener
import cast.screenmirroring.smarttv.chromecast.ui.activity.MiniPlayerActionCallback
import app.ui.adapter.item.PhotoAdapter
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.PhotoViewModel
import cast.screenmirroring.smarttv.chromecast.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.util.smoothScrollToItem
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaControl
import kotlinx.coroutines.launch
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.mini.MiniPlayerFragmentBase as Hilt_MiniPlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BindingHooks

// The generated base under the name this screen extends, with its binding and view model, and
// the hooks this screen overrides with them as receiver.
abstract class MiniPlayerFragmentBase(layoutId: Int) :
    cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.mini.Hilt_MiniPlayerFragment<PhotoBaseBinding, ViewModel>(layoutId), BindingHooks<PhotoBaseBinding>

class MiniPlayerFragment : Hilt_MiniPlayerFragment(R.layout.fragment_photo_player_mini),
    PlaybackListener {
    /**
     * Scoped to the activity, so the full player opened by selectPhoto reads the same
     * photoAndIndex value.
     */
    private val photoViewModel by activityViewModels<PhotoViewModel>()

    private val photoAdapter by lazy { PhotoAdapter(::onItemClick) }

    override val viewModel: ViewModel
        get() = photoViewModel

    override fun PhotoBaseBinding.onBindingCreated() {
        recyclerPhoto.adapter = photoAdapter
    }

    /**
     * Runs each time the sheet triggers a bind, so the strip is rebuilt from the service's current
     * state. With no service it gets an empty list and index 0.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        super.onServiceConnected(name, service)

        mediaService?.addMediaListener(this)

        binding.imagePlay.apply {
            isActivated = mediaService?.isAutoPlay == true
        }

        photoAdapter.setItems(mediaService?.mediaList ?: emptyList<Photo>())
        val index = mediaService?.mediaIndex ?: 0
        photoAdapter.itemSelectedPosition = index
        // Jumps straight to the index first, then calls the smooth-scroll helper for the same
        // item.
        binding.recyclerPhoto.scrollToPosition(index)
        binding.recyclerPhoto.smoothScrollToItem(index)
    }

    override fun onPositionChanged(progress: Long, duration: Long) {
    }

    override fun onPlayStateChanged(state: MediaControl.PlayStateStatus) {
    }

    /**
     * Position comes from the service, so the highlight follows slides that advance on their own.
     */
    override fun onMediaChanged(media: Media, position: Int) {
        photoAdapter.itemSelectedPosition = position
        binding.recyclerPhoto.smoothScrollToItem(position)
    }

    /**
     * Binding instead comes from the sheet-state results handled in addEvents.
     */
    override fun isMediaServiceNeeded() = false

    override fun PhotoBaseBinding.addEvents() {
        // Tied to the view lifecycle, so the listener is dropped together with the view.
        parentFragmentManager.setFragmentResultListener("mini_player_photo", viewLifecycleOwner) { _, bundle ->
            // The sheet binds the service while it is expanded (3) and lets it go once hidden (5).
            when (bundle.getInt("mini_player_state")) {
                3 -> bindMediaService()
                5 -> unbindMediaService()
            }
        }

        root.setOnClickAction { selectPhoto(photoAdapter.itemSelectedPosition) }
        // Flips the button and the service flag together. For example, if the button is activated,
        // one tap sets isAutoPlay to false and deactivates it.
        imagePlay.setOnClickAction {
            val new = !imagePlay.isActivated
            mediaService?.isAutoPlay = new
            imagePlay.isActivated = new
        }
        // The stop runs in a coroutine, and hideMiniPlayer is called at once without waiting for
        // it to finish.
        imageClose.setOnClickAction {
            lifecycleScope.launch {
                stopSlideShowAndWait()
            }
            (activity as MiniPlayerActionCallback).hideMiniPlayer()
        }
    }

    private fun selectPhoto(index: Int) {
        // The adapter's items are cast to a photo list, and the whole list is sent so the full
        // player can page through it.
        photoViewModel.photoAndIndex.setValue(
            Pair(photoAdapter.items as List<Photo>, index)
        )
        navController.navigate(R.id.action_photo_player,null)
    }

    /**
     * The full player always opens, but playback restarts only for a new item. If item 2 is
     * selected, tapping 2 only navigates, while tapping 4 navigates and plays index 4.
     */
    private fun onItemClick(item: Photo, position: Int) {
        val last = photoAdapter.itemSelectedPosition

        selectPhoto(position)

        if (last == position) return

        lifecycleScope.launch {
            playIndex(position)
        }
    }

    private suspend fun playIndex(position: Int) {
        mediaService?.playIndex(position)
    }

    /**
     * Returns quietly when unbound. Otherwise it stops the slideshow and then suspends until the
     * service reports that it has stopped.
     */
    private suspend fun stopSlideShowAndWait() {
        val mediaService = mediaService ?: return
        mediaService.stopSlideShow()
        mediaService.waitForStop()
    }

    /**
     * Any device update closes the mini player.
     */
    override fun onDeviceUpdated2(device: ConnectableDevice) {
        activity.let { it as MiniPlayerActionCallback }.hideMiniPlayer()
    }

    private companion object {
    }
}
