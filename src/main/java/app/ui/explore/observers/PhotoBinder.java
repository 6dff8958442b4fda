package app.ui.explore.observers;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.PhotoFragment;

/**
 * Binds observers to a PhotoFragment.
 */
public interface PhotoBinder {
    void bind(PhotoFragment photoFragment);
}
