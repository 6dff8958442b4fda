/*
 * Watches the selection mode of the all-photo screen. For any mode other than ACTIVATED, it
 * empties the adapter's items collection. It then asks the adapter to rebind every row with its
 * selection payload, which RecyclerView delivers as a partial update instead of a full rebind.
 */
package app.ui.explore.observers;

import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AllPhotoFragment;
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode;

import androidx.lifecycle.Observer;

public final class AllPhotoModeObserver implements Observer {
    public final AllPhotoFragment fragment;

    public AllPhotoModeObserver(AllPhotoFragment allPhotoFragment) {
        this.fragment = allPhotoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AllPhotoFragment allPhotoFragment = this.fragment;
        MediaSelectionMode mediaSelectionMode = (MediaSelectionMode) obj;
        int i = AllPhotoFragment.defaultIndex;
        // Every mode but ACTIVATED takes this branch, null included, and ACTIVATED leaves the
        // adapter untouched.
        if (mediaSelectionMode != MediaSelectionMode.ACTIVATED) {
            allPhotoFragment.getPhotoAdapter().items.clear();
            RecyclerView.Adapter photoAdapter = allPhotoFragment.getPhotoAdapter();
            int itemCount = allPhotoFragment.getPhotoAdapter().getItemCount();
            String selectionPayload = allPhotoFragment.getPhotoAdapter().selectionPayload;
            // Redraw every item with the selection payload
            photoAdapter.notifyItemRangeChanged(0, itemCount, selectionPayload);
        }
    }
}
