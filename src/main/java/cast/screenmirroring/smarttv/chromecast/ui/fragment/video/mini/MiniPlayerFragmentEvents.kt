package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The close button's coroutine action under the name its click handler launches it by: resyncs the
 * play state (syncMiniPlayer). The continuation argument is unused (null).
 */
class `MiniPlayerFragment$addEvents$3$1`(val fragment: MiniPlayerFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns when syncMiniPlayer's suspend call completes, so the launching coroutine ends with
     * the sync.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.syncMiniPlayer()
}
