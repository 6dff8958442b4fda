/*
 * Bridges a callback response to a suspended Boolean. Success resumes with the given flag, and
 * error resumes with its opposite.
 */
package cast.screenmirroring.smarttv.chromecast.service

import com.connectsdk.service.capability.listeners.ResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FlagResponseListener(
    private val continuation: Continuation<Boolean>,
    private val flag: Boolean
) : ResponseListener<Object> {
    override fun onSuccess(obj: Object) {
        obj as Boolean
        continuation.resume(flag)
    }

    override fun onError(error: Exception) {
        // With flag set to false, an error resumes true, so callers read the result relative to
        // the flag they passed.
        continuation.resume(!flag)
    }
}
