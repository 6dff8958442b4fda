/*
 * Handles the connection result delivered to a PlaylistDetailFragment. If the bundle reports a
 * successful connection, the player opens. Then, whenever the fragment still has an activity, the
 * stored "ConnectFragment.has_connected" result is cleared on that activity's fragment manager.
 */
package app.ui.explore.listener;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistDetailResultListener implements FragmentResultListener {
    public final PlaylistDetailFragment fragment;

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        PlaylistDetailFragment playlistDetailFragment = this.fragment;
        int noPosition = PlaylistDetailFragment.NO_POSITION;
        // A null fragment, key or bundle each throws here, before anything else runs.
        Intrinsics.checkNotNullParameter(playlistDetailFragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing connection_state key reads as false, so the player does not open.
        if (bundle.getBoolean("ConnectFragment.connection_state")) {
            playlistDetailFragment.openPlayer();
        }
        // getActivity returns null while the fragment is detached, and in that case the clear is
        // skipped.
        FragmentActivity activity = playlistDetailFragment.getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.clearFragmentResult("ConnectFragment.has_connected");
            }
        }
    }

    public PlaylistDetailResultListener(PlaylistDetailFragment fragment) {
        this.fragment = fragment;
    }
}
