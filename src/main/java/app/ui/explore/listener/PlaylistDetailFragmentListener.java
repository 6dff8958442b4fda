/*
 * Declares one callback, attach, that receives a PlaylistDetailFragment to bind to.
 */
package app.ui.explore.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistDetailFragment;

public interface PlaylistDetailFragmentListener {
    void attach(PlaylistDetailFragment fragment);
}
