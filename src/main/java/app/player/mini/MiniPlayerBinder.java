/*
 * Defines one callback that receives a mini player fragment to bind.
 */
package app.player.mini;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.MiniPlayerFragment;

public interface MiniPlayerBinder {
    void bind(MiniPlayerFragment miniPlayerFragment);
}
