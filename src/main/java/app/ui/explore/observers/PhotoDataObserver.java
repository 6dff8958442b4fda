/*
 * Copies the outcome of a photo load into the shared PhotoViewModel. A loaded Pair supplies the
 * album map as its first element and the photo list as its second. An error resets both to empty
 * collections, and loading only logs. After a load with at least one photo, it sets the selection
 * mode to ENABLED for that LiveData's other observers.
 */
package app.ui.explore.observers;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.ui.util.Resource;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.PhotoViewModel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.PhotoFragment;
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode;

import java.util.Collection;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoDataObserver implements Observer {
    public final PhotoViewModel viewModel;

    public PhotoDataObserver(PhotoViewModel photoViewModel) {
        this.viewModel = photoViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PhotoViewModel photoViewModel = this.viewModel;
        Resource resource = (Resource) obj;
        int i = PhotoFragment.defaultIndex;
        if (resource instanceof Resource.ErrorState) {
            Log.d("PhotoFragment", Intrinsics.stringPlus("observeData: ERROR ", ((Resource.ErrorState) resource).error.getMessage()));
            // Empty values are posted, not left alone, so observers see an empty map and list
            // instead of data from an earlier load.
            photoViewModel.getAlbumsByName().setValue(kotlin.collections.MapsKt.emptyMap());
            photoViewModel.getPhotos().setValue(EmptyList.INSTANCE);
        } else if (Intrinsics.areEqual(resource, Resource.LoadingState.INSTANCE)) {
            Log.d("PhotoFragment", "observeData: LOADING");
        } else if (!(resource instanceof Resource.LoadedState)) {
        } else {
            Resource.LoadedState loadedState = (Resource.LoadedState) resource;
            Log.d("PhotoFragment", Intrinsics.stringPlus("observeData: ", loadedState.data));
            // Both casts assume the loaded data is a Pair of a Map and a List, and any other shape
            // throws ClassCastException.
            photoViewModel.getAlbumsByName().setValue((java.util.Map) ((Pair) loadedState.data).getFirst());
            photoViewModel.getPhotos().setValue((java.util.List) ((Pair) loadedState.data).getSecond());
            // setValue updates synchronously on the main thread, so this reads back the list just
            // set. A null or empty list leaves selectionMode as it was, so it is not forced to
            // DISABLED here.
            Collection collection = photoViewModel.getPhotos().getValue();
            if (collection != null && !collection.isEmpty()) {
                photoViewModel.selectionMode.setValue(MediaSelectionMode.ENABLED);
            }
        }
    }
}
