/*
 * Shows a compact player for the video being cast: once the media service binds, the fragment
 * registers as its listener and fills title, album, thumbnail and progress range from the current
 * list entry. Later service callbacks keep the play button, buffering bar, progress and metadata
 * in step. A disconnect hides the mini player through the host activity. The play button calls the
 * service in a coroutine and takes its state from the call's result.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini

import android.content.ComponentName
import android.os.IBinder
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Media
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import app.cast.PlaybackListener
import app.ui.binding.ProgressBaseBinding
import cast.screenmirroring.smarttv.chromecast.ui.activity.MiniPlayerActionCallback
import cast.screenmirroring.smarttv.chromecast.util.setOnClickAction
import app.player.mini.MiniPlayerListener
import unnamed.MiniPlayerFragmentClickHandler
import com.bumptech.glide.Glide
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaControl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.MiniPlayerFragmentBase as Hilt_MiniPlayerFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias MiniPlayerFragmentBase<B, T, VM> = cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.Hilt_MiniPlayerFragment<B, VM>

@AndroidEntryPoint
class MiniPlayerFragment : Hilt_MiniPlayerFragment<ProgressBaseBinding, Video, MiniPlayerViewModel>(R.layout.fragment_video_player_mini), PlaybackListener {

    override val viewModel by viewModels<MiniPlayerViewModel>()

    override fun addEvents(binding: ProgressBaseBinding) {
        // Root and close use one handler class, told apart by the first argument.
        binding.root.setOnClickAction(MiniPlayerFragmentClickHandler(0, this))
        binding.imagePlay.setOnClickAction {
            // The service call runs in a coroutine tied to the fragment's lifecycle.
            lifecycleScope.launch {
                // Toggles playback; the button reflects whether the service reports success
                binding.imagePlay.isActivated = if (!binding.imagePlay.isActivated) {
                    // A null service or a failed call leaves the state unchanged; if the button is
                    // activated and pauseMedia returns true, it becomes inactive.
                    mediaService?.playMedia() == true
                } else !(mediaService?.pauseMedia() == true)
            }
        }
        binding.imageClose.setOnClickAction(MiniPlayerFragmentClickHandler(1, this))
    }

    override fun onBindingCreated(binding: ProgressBaseBinding) {
        // Tied to the view lifecycle, so the listener for results keyed mini_player_video is
        // dropped when the view is destroyed.
        parentFragmentManager.setFragmentResultListener("mini_player_video", viewLifecycleOwner, MiniPlayerListener(this))
    }

    override fun isMediaServiceNeeded(): Boolean {
        return false
    }

    // The host activity must implement MiniPlayerActionCallback or the cast throws; the button and
    // progress are then reset to zero.
    override fun onDeviceDisconnected(device: ConnectableDevice) {
        (activity as MiniPlayerActionCallback).hideMiniPlayer()
        binding.imagePlay.isActivated = false
        binding.progressIndicator.setProgressCompat(0, false)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        super.onServiceConnected(name, service)
        mediaService?.addMediaListener(this)
        // The fallback index is used only when the service is null, and then media below is null
        // too.
        val index = mediaService?.currentMediaIndex ?: DEFAULT_INDEX
        // getOrNull skips an out-of-range index and the safe cast skips non-video media, leaving
        // the views as they were.
        val media = mediaService?.mediaList?.getOrNull(index) as? Video
        if (media != null) {
            Glide.with(this).load(media.getThumbnail(requireContext())).into(binding.closeView)
            binding.progressIndicator.max = media.duration.toInt()
            binding.titleText.text = media.name
            binding.subtitleText.text = media.album
        }
    }

    override fun onMediaChanged(media: Media, index: Int) {
        if (media !is Video) return
        // Each new video resets the progress maximum, so later positions are drawn against its
        // duration.
        binding.progressIndicator.max = media.duration.toInt()
        binding.titleText.text = media.name
        binding.subtitleText.text = media.album
        Glide.with(this).load(media.getThumbnail(requireContext())).into(binding.closeView)
    }

    override fun onPlayStateChanged(state: MediaControl.PlayStateStatus) {
        // Every state other than PLAYING, buffering included, shows the button as inactive.
        binding.imagePlay.isActivated = when (state) {
            MediaControl.PlayStateStatus.PLAYING -> true
            else -> false
        }
        binding.loadingBar.visibility = when (state) {
            // INVISIBLE keeps the bar's layout space.
            MediaControl.PlayStateStatus.BUFFERING -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    override fun onPositionChanged(progress: Long, duration: Long) {
        // Duration is ignored here; the maximum is set when the media is loaded.
        binding.progressIndicator.setProgressCompat(progress.toInt(), true)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
        /**
         * Same value as DEFAULT_INDEX.
         */
        const val initialIndex = DEFAULT_INDEX
    }
}
