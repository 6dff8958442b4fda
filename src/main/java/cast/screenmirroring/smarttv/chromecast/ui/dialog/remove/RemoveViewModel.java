package cast.screenmirroring.smarttv.chromecast.ui.dialog.remove;

import y0.r.g0;

/**
 * A view model with no state of its own, kept for the dialog's generic binding.
 */
public class RemoveViewModel extends g0 {
}
