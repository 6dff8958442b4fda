/*
 * Updates the add-photo screen from each Resource that LiveData emits. While loading, it shows the
 * progress view. On a loaded result, it hands the list in the pair's second element to the
 * fragment's photo adapter and then re-filters. The error and loaded states both end by hiding the
 * progress view (4 is View.INVISIBLE). Any other state returns and leaves the view as it was.
 */
package app.ui.explore.observers;

import androidx.lifecycle.Observer;

import app.ui.binding.PhotoListBinding2;
import app.ui.util.Resource;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AddPhotoFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AddPhotoObserver implements Observer {
    public final AddPhotoFragment fragment;

    public AddPhotoObserver(AddPhotoFragment addPhotoFragment) {
        this.fragment = addPhotoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AddPhotoFragment addPhotoFragment = this.fragment;
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.ErrorState) {
            int i = AddPhotoFragment.defaultCode;
        } else if (Intrinsics.areEqual(resource, Resource.LoadingState.INSTANCE)) {
            int i = AddPhotoFragment.defaultCode;
            ((PhotoListBinding2) addPhotoFragment.getBinding()).progress.setVisibility(0);
            return;
        } else if (!(resource instanceof Resource.LoadedState)) {
            return;
        } else {
            int i = AddPhotoFragment.defaultCode;
            // The loaded data must be a Pair whose second element is a List, or the casts here
            // throw ClassCastException.
            addPhotoFragment.getPhotoAdapter().updateItems((List) ((Pair) ((Resource.LoadedState) resource).data).getSecond());
            addPhotoFragment.filterPhotos();
        }
        ((PhotoListBinding2) addPhotoFragment.getBinding()).progress.setVisibility(4);
    }
}
