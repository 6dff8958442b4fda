/*
 * Handles a connection fragment result for a WebAppFragment. When a device is reported connected
 * and the web app screen is still the current destination, it opens the playlist with the
 * fragment's media list. It then clears the stored has-connected result.
 */
package app.ui.webapp;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.app.WebAppFragment;

import kotlin.reflect.KProperty;


public final class WebAppConnectionListener implements FragmentResultListener {
    public final WebAppFragment fragment;

    public WebAppConnectionListener(WebAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        WebAppFragment this$0 = fragment;
        KProperty<Object>[] $mediaCountProperties = WebAppFragment.mediaCountProperties;
        // It answers only the sheet this screen opened (the web player over it opens its own).
        if (bundle.getBoolean("ConnectFragment.connection_state") && this$0.getNavController().getCurrentDestination().getId() == R.id.fragment_web_app) {
            this$0.openPlaylist(this$0.mediaList);
        }
        // The playlist decision comes first, so it still runs when the fragment has lost its
        // activity and the result cannot be cleared.
        androidx.fragment.app.FragmentActivity activity = this$0.getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager r = activity.getSupportFragmentManager();
        if (r == null) {
            return;
        }
        // Clear the stored fragment result for this key.
        r.clearFragmentResult("ConnectFragment.has_connected");
    }
}
