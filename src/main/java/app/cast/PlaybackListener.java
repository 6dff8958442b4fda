package app.cast;

import cast.screenmirroring.smarttv.chromecast.data.entity.Media;

import com.connectsdk.service.capability.MediaControl;

public interface PlaybackListener {
    void onMediaChanged(Media media, int index);

    void onPlayStateChanged(MediaControl.PlayStateStatus playStateStatus);

    /**
     * Position and duration use the same unit as the device reports.
     */
    void onPositionChanged(long position, long duration);

    /** A cast the service tried was refused by the TV; players that show nothing for it keep this. */
    default void onCastFailed() {
    }
}
