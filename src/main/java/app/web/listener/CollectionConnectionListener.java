package app.web.listener;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.CollectionFragment;

import androidx.fragment.app.FragmentResultListener;

public final class CollectionConnectionListener implements FragmentResultListener {
    public final CollectionFragment fragment;

    public CollectionConnectionListener(CollectionFragment collectionFragment) {
        this.fragment = collectionFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        CollectionFragment collectionFragment = this.fragment;
        int i = CollectionFragment.initialIndex;
        Intrinsics.checkNotNullParameter(collectionFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing key reads as false, so playback starts only on an explicit true connection
        // state.
        // It answers only the sheet this screen opened (the web player over it opens its own).
        if (bundle.getBoolean("ConnectFragment.connection_state") && collectionFragment.getNavController().getCurrentDestination().getId() == R.id.dialog_collection) {
            collectionFragment.startPlayback();
        }
        androidx.fragment.app.FragmentActivity activity = collectionFragment.getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                // The stored result is removed even when not connected, so one result is handled
                // once.
                manager.clearFragmentResult("ConnectFragment.has_connected");
            }
        }
    }
}
