/*
 * Stand-in for ConnectSDK (not served): a TV that shows an image or plays a media from a URL it
 * fetches itself.
 */
package com.connectsdk.service.capability;

import com.connectsdk.core.MediaCoreInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaPlayer {
    void displayImage(MediaCoreInfo mediaInfo, LaunchListener listener);

    void playMedia(MediaCoreInfo mediaInfo, LaunchListener listener);

    interface LaunchListener extends ResponseListener<MediaLaunchObject> {
    }

    /** The controls of the media a launch put on the TV. */
    class MediaLaunchObject {
        public final MediaControl mediaControl;
        public final VolumeControl volumeControl;

        public MediaLaunchObject(MediaControl mediaControl, VolumeControl volumeControl) {
            this.mediaControl = mediaControl;
            this.volumeControl = volumeControl;
        }
    }
}
