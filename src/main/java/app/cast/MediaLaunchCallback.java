package app.cast;

import cast.screenmirroring.smarttv.chromecast.service.MediaService;

import com.connectsdk.service.capability.MediaPlayer;

public final class MediaLaunchCallback implements MediaPlayer.LaunchListener {
    /**
     * Resumed exactly once, with true on launch success or false on error.
     */
    public final c1.h.c<Boolean> continuation;
    public final MediaService service;

    public MediaLaunchCallback(MediaService mediaService, c1.h.c<? super Boolean> continuation) {
        this.service = mediaService;
        this.continuation = (c1.h.c<Boolean>) continuation;
    }

    @Override
    public void onError(Exception exc) {
        c1.j.b.g.e(exc, "e");
        this.continuation.j(Boolean.FALSE);
    }

    @Override
    public void onSuccess(MediaPlayer.MediaLaunchObject mediaLaunchObject) {
        c1.j.b.g.e(mediaLaunchObject, "response");
        // The launch object is stored before resuming, so code after the resume can use it.
        this.service.mediaLaunchObject = mediaLaunchObject;
        this.continuation.j(Boolean.TRUE);
    }
}
