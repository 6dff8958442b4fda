/*
 * One-method callback that hands a ConnectFragment to the implementer to act on.
 */
package app.ui.connect;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.ConnectFragment;

public interface ConnectFragmentCallback {
    void accept(ConnectFragment fragment);
}
