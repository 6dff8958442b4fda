/*
 * Shows a compact music player bar driven by a media service. When the service connects, the
 * fragment registers itself as a playback listener and fills in the title, artist, thumbnail and
 * progress maximum from the current track. Later callbacks keep the play button, buffering
 * spinner, progress and track details in step. The play button toggles playback through the
 * service in the lifecycle coroutine scope, and a device update hides the bar through the host
 * activity.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini

import android.content.ComponentName
import android.os.IBinder
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Media
import cast.screenmirroring.smarttv.chromecast.data.entity.Music
import cast.screenmirroring.smarttv.chromecast.databinding.FragmentMusicMiniPlayerBinding
import app.cast.PlaybackListener
import cast.screenmirroring.smarttv.chromecast.ui.activity.MiniPlayerActionCallback
import cast.screenmirroring.smarttv.chromecast.util.loadBitmap
import cast.screenmirroring.smarttv.chromecast.util.setOnClickAction
import android.view.View
import app.ui.mini.player.MiniPlayerStateListener
import com.bumptech.glide.Glide
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaControl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.MiniPlayerClickListener
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.MiniPlayerFragmentBase as Hilt_MiniPlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BindingHooks

// The generated base under the name this screen extends, with its binding and view model, and
// the hooks this screen overrides with them as receiver.
abstract class MiniPlayerFragmentBase(layoutId: Int) :
    cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.Hilt_MiniPlayerFragment<FragmentMusicMiniPlayerBinding, MiniPlayerViewModel>(layoutId), BindingHooks<FragmentMusicMiniPlayerBinding>

@AndroidEntryPoint
class MiniPlayerFragment : Hilt_MiniPlayerFragment(R.layout.fragment_music_mini_player),
    PlaybackListener {

    companion object {
        /**
         * Fallback used when the service reports no index, so the first item of its media list is
         * read.
         */
        const val DEFAULT_INDEX = 0
    }

    override val viewModel by viewModels<MiniPlayerViewModel>()

    private fun setOnClickAction(view: View, execute: (View) -> Unit) = view.setOnClickAction(execute)

    override fun FragmentMusicMiniPlayerBinding.onBindingCreated() {
        // Tying the listener to viewLifecycleOwner removes it when the view is destroyed, not only
        // when the fragment is.
        parentFragmentManager.setFragmentResultListener(
            "mini_player_music",
            viewLifecycleOwner,
            MiniPlayerStateListener(this@MiniPlayerFragment)
        )
    }

    override fun FragmentMusicMiniPlayerBinding.addEvents() {
        setOnClickAction(root,
            MiniPlayerClickListener(0, this@MiniPlayerFragment)
        )
        setOnClickAction(imagePlay) {
            lifecycleScope.launch {
                // The activated state of imagePlay means playing. It is set only when playMedia
                // returns true and cleared only when pauseMedia returns true, so a failed call or
                // a null service leaves the button unchanged.
                if (!imagePlay.isActivated) {
                    imagePlay.isActivated = mediaService?.playMedia() == true
                } else {
                    imagePlay.isActivated = mediaService?.pauseMedia() != true
                }
            }
        }
        setOnClickAction(
            imageClose,
            MiniPlayerClickListener(1, this@MiniPlayerFragment)
        )
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        super.onServiceConnected(name, service)
        // Registering here means track, position and play-state callbacks start arriving once the
        // service is available.
        mediaService?.addMediaListener(this)
        val currentIndex = mediaService?.mediaIndex ?: DEFAULT_INDEX
        // getOrNull gives null for an out-of-range index, and the safe cast gives null for media
        // that is not Music. In either case the views keep their current content.
        val music = mediaService?.mediaList?.getOrNull(currentIndex) as? Music
        if (music != null) {
            with(binding) {
                imagePreview.loadBitmap(
                    music.getThumbnail(requireContext()),
                    R.dimen.dp_5,
                    R.drawable.default_thumb_music
                )
                // The maximum shares its unit with the progress passed to onPositionChanged. For
                // example, a duration of 180000 gives a maximum of 180000, and a progress of 90000
                // fills half the bar.
                progressIndicator.max = music.duration.toInt()
                primaryTextView.text = music.name
                secondaryTextView.text = music.artist
            }
        }
    }

    override fun onMediaChanged(media: Media, index: Int) {
        if (media is Music) {
            binding.apply {
                progressIndicator.max = media.duration.toInt()
                primaryTextView.text = media.name
                secondaryTextView.text = media.artist
                // Loads the thumbnail without the dimension and default drawable that loadBitmap
                // receives on connect.
                Glide.with(this@MiniPlayerFragment)
                    .load(media.getThumbnail(requireContext()))
                    .into(binding.imagePreview)
            }
        }
    }

    override fun onPositionChanged(progress: Long, duration: Long) {
        // Animates the move. Values above the maximum set on connect or track change fill the bar.
        binding.progressIndicator.setProgressCompat(
            progress.toInt(),
            true
        )
    }

    override fun isMediaServiceNeeded() = false

    override fun onDeviceUpdated(device: ConnectableDevice) {
        (activity as MiniPlayerActionCallback).hideMiniPlayer()
        binding.apply {
            imagePlay.isActivated = false
            // Resets without animation so the bar starts empty the next time it is shown.
            progressIndicator.setProgressCompat(0, false)
        }
    }

    override fun onPlayStateChanged(state: MediaControl.PlayStateStatus) {
        binding.apply {
            // Any state other than PLAYING, including BUFFERING, shows the button as not playing.
            imagePlay.isActivated = (state == MediaControl.PlayStateStatus.PLAYING)
            // isInvisible keeps the spinner's layout space while it is hidden, so the bar does not
            // shift.
            progressBar.isInvisible = state != MediaControl.PlayStateStatus.BUFFERING
        }
    }
}
