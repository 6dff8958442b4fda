/*
 * Bridges a callback-based request to a suspended Boolean caller. On success the media launch
 * object held by the service is cleared and the caller gets true; on error the caller gets false
 * and the launch object stays set.
 */
package cast.screenmirroring.smarttv.chromecast.service

import com.connectsdk.service.capability.MediaControl.PlayStateStatus
import com.connectsdk.service.capability.listeners.ResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ClearMediaListener(
    private val continuation: Continuation<Boolean>,
    private val service: MediaService
) : ResponseListener<Object> {
    override fun onSuccess(obj: Object) {
        // A success result that is not a PlayStateStatus throws here, before the continuation is
        // resumed.
        obj as PlayStateStatus
        continuation.resume(true)
        service.mediaLaunchObject = null
    }

    override fun onError(error: Exception) {
        continuation.resume(false)
    }
}
