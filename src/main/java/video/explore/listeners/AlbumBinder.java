/*
 * A single void method takes the video AlbumFragment and returns nothing.
 */
package video.explore.listeners;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumFragment;

/**
 * Injects the video AlbumFragment.
 */
public interface AlbumBinder {
    void bindAlbum(AlbumFragment fragment);
}
