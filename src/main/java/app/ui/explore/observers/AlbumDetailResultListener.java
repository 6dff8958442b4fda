/*
 * Handles a fragment result on the album detail screen. If the connection flag in the bundle is
 * true, it tells the fragment it has connected. Then, if the fragment is still attached to an
 * activity, it clears the stored result under a fixed key.
 */
package app.ui.explore.observers;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumDetailFragment;

public final class AlbumDetailResultListener implements FragmentResultListener {
    public final AlbumDetailFragment fragment;

    public AlbumDetailResultListener(AlbumDetailFragment albumDetailFragment) {
        this.fragment = albumDetailFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        AlbumDetailFragment albumDetailFragment = this.fragment;
        int i = AlbumDetailFragment.defaultPosition;
        // Bundle.getBoolean returns false for a missing key, so a bundle without the flag skips
        // onConnected.
        if (bundle.getBoolean("ConnectFragment.connection_state")) {
            albumDetailFragment.onConnected();
        }
        // getActivity returns null once the fragment is detached, and then nothing is cleared.
        androidx.fragment.app.FragmentActivity activity = albumDetailFragment.getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                // Drop the stored result so it is not delivered again
                manager.clearFragmentResult("ConnectFragment.has_connected");
            }
        }
    }
}
