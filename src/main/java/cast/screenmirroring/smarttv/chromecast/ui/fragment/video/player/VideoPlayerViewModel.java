package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player;

import y0.r.g0;

/**
 * Empty view model; it holds no state of its own.
 */
public final class VideoPlayerViewModel extends g0 {
}
