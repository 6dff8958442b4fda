/*
 * Reacts to a fragment result for a HomeFragment by clearing the stored has-connected result
 * through the activity's fragment manager, so that result is not delivered again. The request key
 * and bundle are ignored.
 */
package app.ui.home;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeFragment;

import androidx.fragment.app.FragmentActivity;

public final class HomeConnectedListener implements FragmentResultListener {
    public final HomeFragment homeFragment;

    public HomeConnectedListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        HomeFragment this$0 = homeFragment;
        int $ZERO_INDEX = HomeFragment.ZERO_INDEX;
        // A fragment detached from its activity leaves the stored result where it is.
        FragmentActivity activity = this$0.getActivity();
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
