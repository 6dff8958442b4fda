/*
 * A single void method takes the video TrackFragment and returns nothing.
 */
package video.explore.listeners;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.TrackFragment;

/**
 * Injects the video TrackFragment.
 */
public interface TrackBinder {
    void bindTrack(TrackFragment fragment);
}
