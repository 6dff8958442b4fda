/*
 * Resumes a coroutine waiting on a media launch with true on success or false on error, and the
 * exception is not passed on.
 */
package app.cast;

import cast.screenmirroring.smarttv.chromecast.service.MediaService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.connectsdk.service.capability.MediaPlayer;

public final class MediaLaunchCallback implements MediaPlayer.LaunchListener {
    public final Continuation<Boolean> continuation;
    public final MediaService service;

    public MediaLaunchCallback(MediaService mediaService, Continuation<? super Boolean> continuation) {
        this.service = mediaService;
        this.continuation = (Continuation<Boolean>) continuation;
    }

    @Override
    public void onError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "e");
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public void onSuccess(MediaPlayer.MediaLaunchObject mediaLaunchObject) {
        Intrinsics.checkNotNullParameter(mediaLaunchObject, "response");
        // Stored before resuming, so code after the suspended call already finds the launch object
        // on the service.
        this.service.mediaLaunchObject = mediaLaunchObject;
        this.continuation.resumeWith(Boolean.TRUE);
    }
}
