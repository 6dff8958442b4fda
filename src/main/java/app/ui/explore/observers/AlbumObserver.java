/*
 * Takes a map of albums, hides the progress bar, and gives the map's entries to the album adapter
 * as a list of Kotlin pairs. The adapter comes lazily from the fragment.
 */
package app.ui.explore.observers;

import app.ui.binding.LoadingListBinding;
import app.ui.photo.adapter.PhotoAlbumAdapter;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumFragment;

import java.util.List;
import java.util.Map;

import androidx.lifecycle.Observer;

public final class AlbumObserver implements Observer {
    public final AlbumFragment fragment;

    public AlbumObserver(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AlbumFragment albumFragment = this.fragment;
        Map map = (Map) obj;
        int i = AlbumFragment.defaultPosition;
        ((LoadingListBinding) albumFragment.getBinding()).progressBar.setVisibility(4);
        if (map != null) {
            List list = kotlin.collections.MapsKt.toList(map);
            if (list != null) {
                ((PhotoAlbumAdapter) albumFragment.photoAdapterLazy.getValue()).updateData(list);
            }
        }
    }
}
