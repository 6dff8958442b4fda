package cast.screenmirroring.smarttv.chromecast.service

import com.connectsdk.service.capability.listeners.ResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the coroutine with the listener's boolean result, or false on error.
 */
 class BooleanResponseListener(private val continuation: Continuation<Boolean>) : ResponseListener<Object> {

    /**
     * Throws ClassCastException if the library reports anything but a Boolean, and the coroutine
     * is then never resumed.
     */
    override fun onSuccess(obj: Object) {
        val result = obj as Boolean
        continuation.resume(result)
    }

    override fun onError(error: Exception) {
        continuation.resume(false)
    }

}
