package app.web.listener;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.CollectionFragment;

import app.ui.binding.SettingsBinding;
import app.ui.adapter.item.WebTrackItemAdapter;

import y0.o.c.d0;

public final class CollectionClearListener implements d0 {
    public final CollectionFragment fragment;

    public CollectionClearListener(CollectionFragment collectionFragment) {
        this.fragment = collectionFragment;
    }

    @Override // y0.o.c.d0
    public final void a(String str, Bundle bundle) {
        CollectionFragment collectionFragment = this.fragment;
        int i = CollectionFragment.initialIndex;
        c1.j.b.g.e(collectionFragment, "this$0");
        c1.j.b.g.e(str, "$noName_0");
        c1.j.b.g.e(bundle, "$noName_1");
        WebTrackItemAdapter trackAdapter = collectionFragment.getTrackAdapter();
        // Both item lists are cleared and the selection is dropped, so no stale selection points
        // at removed items.
        trackAdapter.items2.clear();
        WebTrackItemAdapter trackAdapter2 = collectionFragment.getTrackAdapter();
        trackAdapter2.items.clear();
        trackAdapter2.selectionTracker.clearSelection();
        // The shared state is told about the clear before the bottom bar is recomputed from it.
        collectionFragment.getSharedViewModel().onCollectionCleared();
        collectionFragment.setBottomBarState((SettingsBinding) collectionFragment.isMediaServiceNeeded());
        y0.o.c.o activity = collectionFragment.E();
        if (activity != null) {
            FragmentManager manager = activity.r();
            if (manager != null) {
                // Dropping the stored result keeps this confirmation from being delivered again
                // when the listener is next registered.
                manager.j.remove("REQUEST_KEY_CONFIRM_REMOVE");
            }
        }
    }
}
