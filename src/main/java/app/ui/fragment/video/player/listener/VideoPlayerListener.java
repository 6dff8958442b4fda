/*
 * Callback contract that receives a VideoPlayerFragment instance through onPlayerFragment.
 */
package app.ui.fragment.video.player.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerFragment;

public interface VideoPlayerListener {
    void onPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
