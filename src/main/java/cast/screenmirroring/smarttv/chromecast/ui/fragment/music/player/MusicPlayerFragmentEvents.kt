package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player

import com.google.android.material.slider.Slider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Seeks the TV to where the time slider was let go (seekTo), under the name the slider's touch
 * listener launches it by; the continuation argument is unused (null).
 */
class `MusicPlayerFragment$addEvents$9$onStopTrackingTouch$1`(val fragment: MusicPlayerFragment, val slider: Slider, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Runs the block seekTo returns on the launching scope, so the seek happens inside this
     * coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.seekTo(slider)(scope)
}
