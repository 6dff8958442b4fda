/*
 * Relays the mini player's state, sent as a fragment result, to the mini player fragment. It reads
 * the int stored under mini_player_state. It calls the expanded handler for 3 and the hidden
 * handler for 5. Any other value is ignored, including 0, which getInt returns when the key is
 * absent.
 */
package app.web.listener;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.MiniPlayerFragment;

import androidx.fragment.app.FragmentResultListener;

public final class MiniPlayerStateListener implements FragmentResultListener {
    public final MiniPlayerFragment fragment;

    public MiniPlayerStateListener(MiniPlayerFragment miniPlayerFragment) {
        this.fragment = miniPlayerFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        BaseFragment miniPlayerFragment = this.fragment;
        int i = MiniPlayerFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(miniPlayerFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        int i2 = bundle.getInt("mini_player_state");
        if (i2 == 3) {
            miniPlayerFragment.onMiniPlayerExpanded();
        } else if (i2 == 5) {
            miniPlayerFragment.onMiniPlayerHidden();
        }
    }
}
