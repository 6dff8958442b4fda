/*
 * Declares one callback, attach, that receives a MirroringFragment to bind to.
 */
package app.ui.mirroring.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring.MirroringFragment;

public interface MirroringListener {
    void attach(MirroringFragment fragment);
}
