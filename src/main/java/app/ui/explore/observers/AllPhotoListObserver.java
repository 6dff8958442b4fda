/*
 * Takes each emitted photo list, hides the progress bar and replaces the photo adapter's data with
 * that list.
 */
package app.ui.explore.observers;

import app.ui.binding.AlbumDetailBaseBinding;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AllPhotoFragment;

import java.util.List;

import androidx.lifecycle.Observer;

public final class AllPhotoListObserver implements Observer {
    public final AllPhotoFragment fragment;

    public AllPhotoListObserver(AllPhotoFragment allPhotoFragment) {
        this.fragment = allPhotoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AllPhotoFragment allPhotoFragment = this.fragment;
        List list = (List) obj;
        int i = AllPhotoFragment.defaultIndex;
        ((AlbumDetailBaseBinding) allPhotoFragment.getBinding()).progressBar.setVisibility(4);
        // The list is passed on exactly as received, null included.
        allPhotoFragment.getPhotoAdapter().updateData(list);
    }
}
