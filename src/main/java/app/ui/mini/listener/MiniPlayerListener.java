/*
 * Declares one callback, attach, that receives a MiniPlayerFragment to bind to.
 */
package app.ui.mini.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.mini.MiniPlayerFragment;

public interface MiniPlayerListener {
    void attach(MiniPlayerFragment fragment);
}
