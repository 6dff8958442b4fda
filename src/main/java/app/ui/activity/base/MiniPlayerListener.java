/*
 * Callback contract for hiding the mini player or switching its type.
 */
package app.ui.activity.base;

import cast.screenmirroring.smarttv.chromecast.utils.MiniPlayerType;

public interface MiniPlayerListener {
    void hideMiniPlayer();

    void setMiniPlayerType(MiniPlayerType miniPlayerType);
}
