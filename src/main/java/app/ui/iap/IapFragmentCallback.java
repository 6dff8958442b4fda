/*
 * One-method callback that hands an IapFragment to the implementer to act on.
 */
package app.ui.iap;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.iap.IapFragment;

public interface IapFragmentCallback {
    void accept(IapFragment fragment);
}
