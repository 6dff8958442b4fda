/*
 * Reacts to fragment results for the mini player held from construction, reading the integer
 * stored under "mini_player_state". A value of 3 calls handleExpandedState and a value of 5 calls
 * handleHiddenState on the fragment, seen through its BaseFragment type. Any other value does
 * nothing, and each result is handled on its own with no state kept between calls.
 */
package app.ui.mini.player;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.mini.MiniPlayerFragment;

import androidx.fragment.app.FragmentResultListener;

@SuppressWarnings("unused")
public final class MiniPlayerStateListener implements FragmentResultListener {
    public final MiniPlayerFragment fragment;

    public MiniPlayerStateListener(MiniPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        BaseFragment baseFragment = fragment;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // the result bundle carries the new state of the mini player
        int state = bundle.getInt("mini_player_state");
        // A bundle without the key reads as 0 from Bundle.getInt, which matches neither branch and
        // is ignored.
        if (state != 3) {
            if (state == 5) {
                baseFragment.handleHiddenState();
            }
        } else {
            baseFragment.handleExpandedState();
        }
    }
}
