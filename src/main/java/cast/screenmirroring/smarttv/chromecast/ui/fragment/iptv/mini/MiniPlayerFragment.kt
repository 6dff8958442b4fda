/*
 * Shows a small IPTV control bar that plays and pauses a channel through a bound media service and
 * mirrors that service's state. Once the service connects, the fragment registers itself as its
 * playback listener and loads the saved channel on an IO coroutine, then shows it on the main
 * thread. Play-state and device callbacks from the service keep the play button's activated flag
 * and the bar's visibility in step. The host activity must implement MiniPlayerActionCallback, or
 * the close and device-update casts fail.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.mini

import android.content.ComponentName
import android.os.IBinder
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import cast.screenmirroring.smarttv.chromecast.R
import app.cast.PlaybackListener
import cast.screenmirroring.smarttv.chromecast.data.entity.Media
import app.ui.binding.ControlBarBaseBinding
import cast.screenmirroring.smarttv.chromecast.ui.activity.MiniPlayerActionCallback
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.mini.MiniPlayerFragmentBase as BaseFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.TVViewModel
import app.ui.mini.listener.MiniPlayerResultListener
import cast.screenmirroring.smarttv.chromecast.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.getBinding
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaControl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MiniPlayerClickLambda

// The generated base under the name this screen extends, with its binding and view model.
typealias MiniPlayerFragmentBase = Hilt_MiniPlayerFragment<ViewDataBinding, ViewModel>

@AndroidEntryPoint
class MiniPlayerFragment : BaseFragment(
    R.layout.fragment_iptv_mini_player
), PlaybackListener {

    private val miniPlayerViewModel: MiniPlayerViewModel by viewModels()
    private val tvViewModel: TVViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onBindingReady(binding: ViewDataBinding) = with(binding as ControlBarBaseBinding) {
        root.setOnClickAction(MiniPlayerClickLambda(0, this@MiniPlayerFragment))
        imagePlay.setOnClickAction {
            lifecycleScope.launch {
                // The activated flag stands for playing, and the button takes the service's
                // returned result. With no service bound, the fallback false leaves the button
                // inactive.
                if (!imagePlay.isActivated) {
                    val isPlay = mediaService?.playMedia() ?: false
                    imagePlay.isActivated = isPlay
                } else {
                    // A successful pause clears the activated flag, and a failed pause leaves it
                    // set.
                    val isPause = mediaService?.pauseMedia() ?: false
                    imagePlay.isActivated = !isPause
                }
            }
        }
        imageClose.setOnClickAction {
            lifecycleScope.launch {
                // The sync runs in its own coroutine, so the bar is hidden right away without
                // waiting for it.
                mediaService?.syncState()
            }
            (activity as MiniPlayerActionCallback).hideMiniPlayer()
        }
    }

    override val viewModel: ViewModel get() = miniPlayerViewModel

    override fun onBindingCreated(binding: ViewDataBinding) = with(binding as ControlBarBaseBinding) {
        // Creates the lazy TV view model together with the view
        this@MiniPlayerFragment.tvViewModel
        // Results posted under this key reach MiniPlayerResultListener only while the view
        // lifecycle is active.
        parentFragmentManager.setFragmentResultListener(
            "mini_player_iptv", viewLifecycleOwner, MiniPlayerResultListener(
                this@MiniPlayerFragment
            )
        )
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        super.onServiceConnected(name, service)
        // With no service bound, nothing registers here, and the saved-channel lookup below finds
        // -1 and stops.
        mediaService?.let {
            it.addMediaListener(this)
        }
        showSavedChannel()
    }

    // The channel the service saved last, read by id: its logo and name in the bar.
    private fun showSavedChannel() {
        lifecycleScope.launch(Dispatchers.IO) {
            // -1 covers both a missing service and a missing saved position. A saved position of
            // 3, for example, loads channel 3 from the local repository.
            val index = mediaService?.savedPosition ?: -1
            if (index == -1) Unit
            else {
                val channel = tvViewModel.localRepo.getChannel(index)
                // The repository read runs on IO, so the views are updated only after switching
                // back to the main thread.
                withContext(Dispatchers.Main) {
                    (getBinding() as ControlBarBaseBinding).thumbImage.setImageResource(channel.resLogo)
                    (getBinding() as ControlBarBaseBinding).artistText.text = channel.name
                    (getBinding() as ControlBarBaseBinding).titleText.text = "720p"
                }
            }
        }
    }

    override fun isMediaServiceNeeded(): Boolean {
        return false
    }


    override fun onPositionChanged(position: Long, duration: Long) = Unit
    // This ignores the passed media and index and re-reads the service's saved position instead.
    override fun onMediaChanged(media: Media, index: Int) = showSavedChannel()

    override fun onPlayStateChanged(state: MediaControl.PlayStateStatus) {
        (getBinding() as ControlBarBaseBinding).imagePlay.isActivated = when (state) {
            // Only PLAYING activates the button, and every other status, such as paused or
            // buffering, deactivates it.
            MediaControl.PlayStateStatus.PLAYING -> true
            else -> false
        }
    }

    // Any device update hides the bar and resets the play button to not playing.
    override fun onDeviceUpdated(device: ConnectableDevice) {
        (activity as MiniPlayerActionCallback).hideMiniPlayer()
        (getBinding() as ControlBarBaseBinding).imagePlay.isActivated = false
    }
}
