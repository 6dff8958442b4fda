/*
 * Turns a numeric response into a Boolean acknowledgement for a suspended caller. The number is
 * only checked by a cast and then discarded.
 */
package cast.screenmirroring.smarttv.chromecast.service

import com.connectsdk.service.capability.listeners.ResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

 class LongAckListener(private val continuation: Continuation<Boolean>) :
    ResponseListener<Object> {

    override fun onSuccess(obj: Object) {
        (obj as Number).toLong()
        // Reached only after the cast succeeds; a non-Number success result throws instead of
        // resuming.
        continuation.resume(true)
    }

    override fun onError(error: Exception) {
        continuation.resume(false)
    }
}
