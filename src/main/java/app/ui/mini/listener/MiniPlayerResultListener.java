/*
 * Binds or unbinds the media service of a MiniPlayerFragment, according to the integer state
 * posted under "mini_player_state" in a fragment result.
 */
package app.ui.mini.listener;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.mini.MiniPlayerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MiniPlayerResultListener implements FragmentResultListener {
    public final MiniPlayerFragment fragment;

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        BaseFragment baseFragment = this.fragment;
        int defaultIndex = MiniPlayerFragment.DEFAULT_INDEX;
        // A null fragment, key or bundle throws here, before the state is read.
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing key reads as 0, which matches neither case and changes nothing.
        int state = bundle.getInt("mini_player_state");
        // State 3 binds the service, state 5 unbinds it, and any other value is ignored.
        if (state != 3) {
            if (state == 5) {
                baseFragment.unbindMediaService();
            }
        } else {
            baseFragment.bindMediaService();
        }
    }

    public MiniPlayerResultListener(MiniPlayerFragment fragment) {
        this.fragment = fragment;
    }
}
