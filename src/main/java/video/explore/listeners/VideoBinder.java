/*
 * A single void method takes the VideoFragment and returns nothing.
 */
package video.explore.listeners;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.VideoFragment;

/**
 * Injects a VideoFragment.
 */
public interface VideoBinder {
    void bindVideo(VideoFragment fragment);
}
