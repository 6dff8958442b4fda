package cast.screenmirroring.smarttv.chromecast.ui.fragment.web

import android.content.ComponentName
import android.os.IBinder
import android.view.View
import androidx.fragment.app.viewModels
import app.cast.PlaybackListener
import app.ui.binding.ProgressBaseBinding
import app.ui.util.loadUrl
import app.ui.util.setOnClickAction
import app.web.listener.MiniPlayerStateListener
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Media
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia
import cast.screenmirroring.smarttv.chromecast.ui.dialog.remove.RemoveViewModel
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.imageClose
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.imagePlay
import com.connectsdk.service.capability.MediaControl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import unnamed.MiniPlayerWebClickAction
import kotlin.coroutines.Continuation

/**
 * The web mini player sheet: the web media being cast and its progress; a tap opens the web
 * player on the service's playlist, close hides the sheet and stops the TV.
 */
@AndroidEntryPoint
class MiniPlayerFragment : Hilt_MiniPlayerFragment<ProgressBaseBinding, RemoveViewModel>(R.layout.fragment_video_player_mini),
    PlaybackListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: RemoveViewModel by viewModels()

    override fun isMediaServiceNeeded() = false

    override fun onBindingCreated(binding: ProgressBaseBinding) {
        // Uses the fragment's own lifecycle, not the view's, so the listener lives as long as the
        // fragment.
        parentFragmentManager.setFragmentResultListener("mini_player_web", this, MiniPlayerStateListener(this))
    }

    override fun addEvents(binding: ProgressBaseBinding) {
        binding.root.setOnClickAction(MiniPlayerWebClickAction(0, this))
        // The layout is the video mini player's: its X is imageClose, its thumbnail closeView, and
        // its play button stays hidden here, as the web mini player has none.
        binding.imageClose.setOnClickAction(MiniPlayerWebClickAction(1, this))
        binding.imagePlay.visibility = View.GONE
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        super.onServiceConnected(name, service)
        // Playback callbacks can only be registered once the service is bound.
        mediaService?.addMediaListener(this)
        // Shows what is already playing instead of waiting for the next change. getOrNull leaves
        // the sheet as it is when the index is outside the list.
        val index = mediaService?.mediaIndex2 ?: DEFAULT_INDEX
        val media = mediaService?.mediaList?.getOrNull(index)
        if (media != null) onMediaChanged(media, index)
    }

    override fun onMediaChanged(media: Media, index: Int) {
        // Other media types are ignored, so the sheet keeps the last web media shown.
        if (media !is WebMedia) return
        binding.titleText.text = media.name
        binding.subtitleText.text = media.album
        binding.closeView.loadUrl(media.thumbnailUri, R.dimen.dp_10, R.drawable.default_thumb_web)
    }

    override fun onPlayStateChanged(playStateStatus: MediaControl.PlayStateStatus) {
        binding.loadingBar.visibility =
            if (playStateStatus == MediaControl.PlayStateStatus.BUFFERING) View.VISIBLE else View.INVISIBLE
    }

    override fun onPositionChanged(position: Long, duration: Long) {
        // max is set before progress, because the bar clamps progress to the max it has at that
        // moment.
        binding.progressIndicator.max = duration.toInt()
        binding.progressIndicator.setProgressCompat(position.toInt(), true)
    }
}

/**
 * Stops the TV once the web mini player is closed.
 */
class `MiniPlayerFragment$addEvents$3$1`(val fragment: MiniPlayerFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the TV has stopped; with no bound service, nothing happens.
        fragment.mediaService?.waitForStop()
    }
}
