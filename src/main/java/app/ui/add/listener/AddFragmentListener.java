/*
 * Declares one callback, attach, that receives an AddFragment to bind to.
 */
package app.ui.add.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.add.AddFragment;

public interface AddFragmentListener {
    void attach(AddFragment fragment);
}
