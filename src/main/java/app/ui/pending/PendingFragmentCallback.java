/*
 * Callback interface with one method that receives a PendingFragment instance.
 */
package app.ui.pending;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.pending.PendingFragment;

public interface PendingFragmentCallback {
    void attachFragment(PendingFragment pendingFragment);
}
