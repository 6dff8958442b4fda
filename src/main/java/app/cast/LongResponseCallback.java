package app.cast;

import com.connectsdk.service.capability.listeners.ResponseListener;

public final class LongResponseCallback implements ResponseListener {
    public final c1.h.c<Long> continuation;

    public LongResponseCallback(c1.h.c<? super Long> continuation) {
        this.continuation = (c1.h.c<Long>) continuation;
    }

    @Override
    public void onSuccess(Object obj) {
        // Any numeric response is widened to long; a non-Number response throws
        // ClassCastException.
        this.continuation.j(Long.valueOf(((Number) obj).longValue()));
    }

    @Override
    public void onError(Exception exc) {
        c1.j.b.g.e(exc, "e");
        // An error resumes with 0, which callers cannot tell apart from a real zero.
        this.continuation.j(0L);
    }
}
