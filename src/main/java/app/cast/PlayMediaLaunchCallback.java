package app.cast;

import cast.screenmirroring.smarttv.chromecast.service.MediaService;

import com.connectsdk.service.capability.MediaPlayer;

public final class PlayMediaLaunchCallback implements MediaPlayer.LaunchListener {
    public final c1.h.c<Boolean> continuation;
    public final MediaService service;

    public PlayMediaLaunchCallback(MediaService mediaService, c1.h.c<? super Boolean> continuation) {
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
        MediaService mediaService = this.service;
        mediaService.mediaLaunchObject = mediaLaunchObject;
        // Unlike MediaLaunchCallback, this also starts progress updates before resuming the
        // caller.
        mediaService.startUpdateProgress();
        this.continuation.j(Boolean.TRUE);
    }
}
