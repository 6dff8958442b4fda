/*
 * One void method takes the photo mini player fragment; nothing comes back.
 */
package mini.player.listeners;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.mini.MiniPlayerFragment;

/**
 * Injects the photo MiniPlayerFragment.
 */
public interface MiniPlayerBinder {
    void bindMiniPlayer(MiniPlayerFragment fragment);
}
