/*
 * Prepared-listener for the purchase screen's VideoView that plays the clip on a silent loop.
 */
package app.ui.iap;

import android.media.MediaPlayer;
import android.os.Build;
import android.widget.VideoView;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.IapFragment;

public final class IapVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public IapVideoPreparedListener(VideoView videoView) {
        this.videoView = videoView;
    }

    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoView this_apply = videoView;
        int $DEFAULT_INDEX = IapFragment.DEFAULT_INDEX;
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(0.0f, 0.0f);
        // setAudioFocusRequest exists only from API 26. Passing 0 (AudioManager.AUDIOFOCUS_NONE)
        // keeps the muted clip from taking audio focus away from other playback.
        if (Build.VERSION.SDK_INT >= 26) {
            this_apply.setAudioFocusRequest(0);
        }
        mediaPlayer.start();
    }
}
