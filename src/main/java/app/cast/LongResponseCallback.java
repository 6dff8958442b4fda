/*
 * Resumes a coroutine waiting for a Long with a Connect SDK response.
 */
package app.cast;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.connectsdk.service.capability.listeners.ResponseListener;

public final class LongResponseCallback implements ResponseListener {
    public final Continuation<Long> continuation;

    public LongResponseCallback(Continuation<? super Long> continuation) {
        this.continuation = (Continuation<Long>) continuation;
    }

    @Override
    public void onSuccess(Object obj) {
        // The response must be a Number. Its long value is taken, so 12.7 becomes 12.
        this.continuation.resumeWith(Long.valueOf(((Number) obj).longValue()));
    }

    @Override
    public void onError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "e");
        // An error resumes with 0, not an exception, so a failure looks the same as a real zero.
        this.continuation.resumeWith(0L);
    }
}
