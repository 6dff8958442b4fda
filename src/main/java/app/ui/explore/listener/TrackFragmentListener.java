/*
 * Declares one callback, attach, that receives a TrackFragment to bind to.
 */
package app.ui.explore.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.TrackFragment;

public interface TrackFragmentListener {
    void attach(TrackFragment fragment);
}
