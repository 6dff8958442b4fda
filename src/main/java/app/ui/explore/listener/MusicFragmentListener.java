package app.ui.explore.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicFragment;

/**
 * Callback that receives a MusicFragment to attach to.
 */
public interface MusicFragmentListener {
    void attach(MusicFragment fragment);
}
