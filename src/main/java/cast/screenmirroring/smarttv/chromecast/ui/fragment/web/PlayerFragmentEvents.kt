package cast.screenmirroring.smarttv.chromecast.ui.fragment.web

import com.google.android.material.slider.Slider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The web player's coroutine actions, under the names the click and slider listeners launch them
// by; the continuation argument is unused (null).

/**
 * Casts the previous item of the playlist.
 */
class `PlayerFragment$addEvents$5$1`(val fragment: PlayerFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.playPrevious()
}

/**
 * Casts the next item of the playlist.
 */
class `PlayerFragment$addEvents$6$1`(val fragment: PlayerFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.playNext()
}

/**
 * Seeks the TV to the position the slider was let go at.
 */
class `PlayerFragment$addEvents$8$onStopTrackingTouch$1`(val fragment: PlayerFragment, val slider: Slider, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The slider holds position in the same units as the reports that set it; toLong drops only
     * the fraction.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.seekTo(slider.value.toLong())
}
