/*
 * A single void method takes the video AlbumDetailFragment; nothing is returned.
 */
package video.explore.listeners;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumDetailFragment;

/**
 * Injects the video AlbumDetailFragment.
 */
public interface AlbumDetailBinder {
    void bindAlbumDetail(AlbumDetailFragment fragment);
}
