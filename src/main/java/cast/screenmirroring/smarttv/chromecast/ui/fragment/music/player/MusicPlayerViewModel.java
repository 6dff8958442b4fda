package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player;

import y0.r.g0;

/**
 * Holds no state of its own; it exists as the type argument for the fragment's view model.
 */
public final class MusicPlayerViewModel extends g0 {
}
