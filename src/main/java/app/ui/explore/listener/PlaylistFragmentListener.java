/*
 * Declares one callback, attach, that receives a PlaylistFragment to bind to.
 */
package app.ui.explore.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistFragment;

public interface PlaylistFragmentListener {
    void attach(PlaylistFragment fragment);
}
