/*
 * Handles the confirm-removal fragment result for the collection screen by emptying the
 * collection. It clears both item lists held by the track adapter and redraws it. It then tells
 * the shared view model the collection was cleared, refreshes the bottom bar from the current
 * binding, and finally drops the stored result.
 */
package app.web.listener;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.CollectionFragment;

import app.ui.binding.SettingsBinding;
import app.ui.adapter.item.WebTrackItemAdapter;

import androidx.fragment.app.FragmentResultListener;

public final class CollectionClearListener implements FragmentResultListener {
    public final CollectionFragment fragment;

    public CollectionClearListener(CollectionFragment collectionFragment) {
        this.fragment = collectionFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        CollectionFragment collectionFragment = this.fragment;
        int i = CollectionFragment.initialIndex;
        Intrinsics.checkNotNullParameter(collectionFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "$noName_1");
        WebTrackItemAdapter trackAdapter = collectionFragment.getTrackAdapter();
        // Both items2 and items are cleared; only the second clear is followed by
        // notifyDataSetChanged, which redraws the whole list.
        trackAdapter.items2.clear();
        WebTrackItemAdapter trackAdapter2 = collectionFragment.getTrackAdapter();
        trackAdapter2.items.clear();
        trackAdapter2.notifyDataSetChanged();
        collectionFragment.getSharedViewModel().onCollectionCleared();
        collectionFragment.setBottomBarState((SettingsBinding) collectionFragment.getBinding());
        androidx.fragment.app.FragmentActivity activity = collectionFragment.getActivity();
        // Without an attached activity the stored result is not cleared.
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                // Clearing under REQUEST_KEY_CONFIRM_REMOVE drops any result still held for that
                // key, so it is not handed to a listener again.
                manager.clearFragmentResult("REQUEST_KEY_CONFIRM_REMOVE");
            }
        }
    }
}
