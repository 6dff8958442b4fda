/*
 * Declares one callback that receives an AlbumFragment to bind against.
 */
package app.ui.explore.observers;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumFragment;

public interface AlbumBinder {
    void bind(AlbumFragment albumFragment);
}
