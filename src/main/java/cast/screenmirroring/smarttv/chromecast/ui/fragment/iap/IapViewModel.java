package cast.screenmirroring.smarttv.chromecast.ui.fragment.iap;

import y0.r.g0;

/**
 * A view model with no state of its own, kept for the screen's generic binding.
 */
public final class IapViewModel extends g0 {
}
