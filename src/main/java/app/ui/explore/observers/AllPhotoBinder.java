/*
 * Declares one callback that receives an AllPhotoFragment to bind against.
 */
package app.ui.explore.observers;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AllPhotoFragment;

public interface AllPhotoBinder {
    void bind(AllPhotoFragment allPhotoFragment);
}
