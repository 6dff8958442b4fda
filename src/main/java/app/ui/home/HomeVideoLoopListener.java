/*
 * Shared, stateless prepared-listener that makes a media player loop and starts it as soon as it
 * is ready, so one instance can serve several players.
 */
package app.ui.home;

import android.media.MediaPlayer;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeFragment;

public final class HomeVideoLoopListener implements MediaPlayer.OnPreparedListener {
    public static final HomeVideoLoopListener instance = new HomeVideoLoopListener();

    public final void onPrepared(MediaPlayer mediaPlayer) {
        int $ZERO_INDEX = HomeFragment.ZERO_INDEX;
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }
}
