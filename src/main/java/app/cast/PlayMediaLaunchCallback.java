/*
 * Resumes a coroutine waiting on a media launch. On success it first records the launch object and
 * starts the service's progress updates, then resumes with true; errors resume with false.
 */
package app.cast;

import cast.screenmirroring.smarttv.chromecast.service.MediaService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.connectsdk.service.capability.MediaPlayer;

public final class PlayMediaLaunchCallback implements MediaPlayer.LaunchListener {
    public final Continuation<Boolean> continuation;
    public final MediaService service;

    public PlayMediaLaunchCallback(MediaService mediaService, Continuation<? super Boolean> continuation) {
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
        MediaService mediaService = this.service;
        // The object is set before startUpdateProgress is called, and both happen before resuming,
        // so the caller continues with progress tracking already started.
        mediaService.mediaLaunchObject = mediaLaunchObject;
        mediaService.startUpdateProgress();
        this.continuation.resumeWith(Boolean.TRUE);
    }
}
