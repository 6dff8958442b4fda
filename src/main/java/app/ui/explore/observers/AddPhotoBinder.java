/*
 * Declares one callback that receives an AddPhotoFragment to bind against.
 */
package app.ui.explore.observers;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AddPhotoFragment;

public interface AddPhotoBinder {
    void bind(AddPhotoFragment addPhotoFragment);
}
