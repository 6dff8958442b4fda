/*
 * One void method receives the video AddFragment and returns nothing.
 */
package video.add.listeners;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddFragment;

/**
 * Injects the video AddFragment.
 */
public interface AddBinder {
    void bindAdd(AddFragment fragment);
}
