package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player

import com.google.android.material.slider.Slider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The video player's button actions, under the names its click handler runs them by; the
// continuation argument is unused (null).

/**
 * Plays or pauses on the TV.
 */
class `VideoPlayerFragment$addEvents$5$1`(val fragment: VideoPlayerFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine ends when togglePlay returns, after the icon shows the service's answer.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.togglePlay()
}

/**
 * Mutes or unmutes the TV.
 */
class `VideoPlayerFragment$addEvents$6$1`(val fragment: VideoPlayerFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Does nothing without a service, because toggleMute returns early.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.toggleMute()
}

/**
 * Opens the screen that adds videos to the queue.
 */
class `VideoPlayerFragment$addEvents$8$1`(val fragment: VideoPlayerFragment) : () -> Unit {
    override fun invoke() = fragment.addVideos()
}

/**
 * Seeks the TV to where the time slider was let go (seekTo).
 */
class `VideoPlayerFragment$addEvents$10$onStopTrackingTouch$1`(val fragment: VideoPlayerFragment, val slider: Slider, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * seekTo only builds the block; calling it with scope runs the seek inside this coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.seekTo(slider)(scope)
}
