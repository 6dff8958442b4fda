/*
 * Sets the shared selection mode each time the photo pager selects a page. Page 1 always gets
 * DISABLED. Any other page gets ENABLED only if the view model holds a non-empty photo list, and
 * otherwise gets DISABLED.
 */
package app.ui.explore.observers;

import androidx.viewpager2.widget.ViewPager2;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.PhotoFragment;
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode;

import java.util.Collection;

import androidx.lifecycle.MutableLiveData;

public final class PhotoPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PhotoFragment fragment;

    public PhotoPageChangeListener(PhotoFragment photoFragment) {
        this.fragment = photoFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int i) {
        PhotoFragment photoFragment = this.fragment;
        MediaSelectionMode mediaSelectionMode = MediaSelectionMode.ENABLED;
        MediaSelectionMode mediaSelectionMode2 = MediaSelectionMode.DISABLED;
        MutableLiveData<MediaSelectionMode> selectionMode = photoFragment.getViewModel().selectionMode;
        // Example: page 0 with three photos gives ENABLED, page 0 with a null or empty list gives
        // DISABLED, and page 1 gives DISABLED whatever the photos.
        if (i == 1) {
            mediaSelectionMode = mediaSelectionMode2;
        } else {
            Collection collection = photoFragment.getViewModel().getPhotos().getValue();
            boolean z = true;
            if (collection != null && !collection.isEmpty()) {
                z = false;
            }
            if (z) {
                mediaSelectionMode = mediaSelectionMode2;
            }
        }
        // LiveData notifies on every setValue, even when the value is the same, so selectionMode
        // observers run on each page change.
        selectionMode.setValue(mediaSelectionMode);
    }
}
