/*
 * Declares one callback that receives an AlbumDetailFragment to bind against.
 */
package app.ui.explore.observers;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumDetailFragment;

public interface AlbumDetailBinder {
    void bind(AlbumDetailFragment albumDetailFragment);
}
