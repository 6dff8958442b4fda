/*
 * Shared listener that absorbs media player errors: returning true marks each error as handled, so
 * the player's default error handling does not run.
 */
package app.ui.iap;

import android.media.MediaPlayer;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.IapFragment;

public final class IapVideoErrorListener implements MediaPlayer.OnErrorListener {
    public static final IapVideoErrorListener instance = new IapVideoErrorListener();

    public final boolean onError(MediaPlayer player, int what, int extra) {
        int $DEFAULT_INDEX = IapFragment.DEFAULT_INDEX;
        return true;
    }
}
