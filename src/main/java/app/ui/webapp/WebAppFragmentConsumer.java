/*
 * One-method callback that hands a WebAppFragment to the implementer to act on.
 */
package app.ui.webapp;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.app.WebAppFragment;

public interface WebAppFragmentConsumer {
    void accept(WebAppFragment fragment);
}
