/*
 * Handles a fragment result on the photo screen. When the connection flag in the bundle is true,
 * it clears the media service's playlist if a service is set and then navigates to the photo
 * player. In every case it then clears the stored result from the fragment manager of the attached
 * activity.
 */
package app.ui.explore.observers;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.service.MediaService;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.PhotoFragment;

public final class PhotoResultListener implements FragmentResultListener {
    public final PhotoFragment fragment;

    public PhotoResultListener(PhotoFragment photoFragment) {
        this.fragment = photoFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        PhotoFragment photoFragment = this.fragment;
        int i = PhotoFragment.defaultIndex;
        // Bundle.getBoolean returns false when the flag is missing, so that case skips both the
        // playlist clear and the navigation.
        if (bundle.getBoolean("ConnectFragment.connection_state")) {
            MediaService mediaService = photoFragment.mediaService;
            // mediaService can be null here; the navigation below still happens, only the playlist
            // is not cleared.
            if (mediaService != null) {
                mediaService.clearPlaylist();
            }
            // The player destination is reached with no arguments bundle.
            photoFragment.getNavController().navigate(R.id.action_photo_player, null);
        }
        // This runs whether or not the flag was true, so a false result is cleared too.
        androidx.fragment.app.FragmentActivity activity = photoFragment.getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                // Drop the stored result so it is not delivered again
                manager.clearFragmentResult("ConnectFragment.has_connected");
            }
        }
    }
}
