/*
 * Suspends a caller until a numeric response arrives, converting any Number result to Long.
 */
package cast.screenmirroring.smarttv.chromecast.service

import com.connectsdk.service.capability.listeners.ResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LongResponseListener(private val continuation: Continuation<Long>) : ResponseListener<Object> {
        override fun onSuccess(obj: Object) {
            val value = (obj as Number).toLong()
            continuation.resume(value)
        }
        override fun onError(error: Exception) {
            // An error resumes with 0L, the same value that a successful zero result would give,
            // so the two cannot be told apart here.
            continuation.resume(0L)
        }
    }
