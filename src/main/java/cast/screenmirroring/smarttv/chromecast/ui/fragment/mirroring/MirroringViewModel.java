package cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring;

import y0.r.g0;

/**
 * Has no state of its own; the fragment's screen needs it only as a view model type.
 */
public final class MirroringViewModel extends g0 {
}
