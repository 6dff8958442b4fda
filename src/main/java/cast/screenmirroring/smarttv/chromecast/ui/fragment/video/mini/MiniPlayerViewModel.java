package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini;

import y0.r.g0;

/**
 * Empty view model; it holds no state of its own.
 */
public final class MiniPlayerViewModel extends g0 {
}
