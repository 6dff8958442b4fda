/*
 * One void method hands the PhotoPlayerFragment to its implementer; nothing is returned.
 */
package photo.player.listeners;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.player.PhotoPlayerFragment;

/**
 * Injects a PhotoPlayerFragment.
 */
public interface PhotoPlayerBinder {
    void bindPhotoPlayer(PhotoPlayerFragment fragment);
}
