/*
 * Suspends a caller until the device reports its play state, and resumes with the reported
 * PlayStateStatus.
 */
package cast.screenmirroring.smarttv.chromecast.service

import com.connectsdk.service.capability.MediaControl.PlayStateStatus
import com.connectsdk.service.capability.listeners.ResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

 class PlayStateResponseListener(private val continuation: Continuation<PlayStateStatus>) : ResponseListener<Object> {

    override fun onSuccess(obj: Object) {
        val status = obj as PlayStateStatus
        continuation.resume(status)
    }

    override fun onError(error: Exception) {
        // Errors map to UNKNOWN rather than throwing, so callers always get a status and must
        // treat UNKNOWN as "state not available".
        continuation.resume(PlayStateStatus.UNKNOWN)
    }

}
