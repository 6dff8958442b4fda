/*
 * Declares one callback, attach, that receives a PlayerFragment to bind to.
 */
package app.ui.player.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player.PlayerFragment;

public interface PlayerListener {
    void attach(PlayerFragment fragment);
}
