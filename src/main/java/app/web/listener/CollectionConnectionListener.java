package app.web.listener;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.CollectionFragment;

import y0.o.c.d0;

public final class CollectionConnectionListener implements d0 {
    public final CollectionFragment fragment;

    public CollectionConnectionListener(CollectionFragment collectionFragment) {
        this.fragment = collectionFragment;
    }

    @Override // y0.o.c.d0
    public final void a(String str, Bundle bundle) {
        CollectionFragment collectionFragment = this.fragment;
        int i = CollectionFragment.initialIndex;
        c1.j.b.g.e(collectionFragment, "this$0");
        c1.j.b.g.e(str, "$noName_0");
        c1.j.b.g.e(bundle, "bundle");
        // A missing key reads as false, so playback starts only on an explicit true connection
        // state.
        if (bundle.getBoolean("ConnectFragment.connection_state")) {
            collectionFragment.startPlayback();
        }
        y0.o.c.o activity = collectionFragment.E();
        if (activity != null) {
            FragmentManager manager = activity.r();
            if (manager != null) {
                // The stored result is removed even when not connected, so one result is handled
                // once.
                manager.j.remove("ConnectFragment.has_connected");
            }
        }
    }
}
