/*
 * Callback interface with one method that receives a MusicPlayerFragment instance.
 */
package app.ui.music.player;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.MusicPlayerFragment;

public interface MusicPlayerCallback {
    void bindFragment(MusicPlayerFragment musicPlayerFragment);
}
