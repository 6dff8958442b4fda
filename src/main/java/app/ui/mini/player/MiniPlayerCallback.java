/*
 * Callback interface with one method that receives a MiniPlayerFragment instance.
 */
package app.ui.mini.player;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.MiniPlayerFragment;

public interface MiniPlayerCallback {
    void onMiniPlayerReady(MiniPlayerFragment miniPlayerFragment);
}
