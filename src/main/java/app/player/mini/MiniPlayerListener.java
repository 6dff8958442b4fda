/*
 * Reads an integer state from each fragment result bundle and, for two specific values, tells the
 * held mini player fragment to bind or unbind its media service; other values change nothing.
 */
package app.player.mini;

import android.os.Bundle;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.MiniPlayerFragment;

import androidx.fragment.app.FragmentResultListener;

public final class MiniPlayerListener implements FragmentResultListener {
    public final MiniPlayerFragment fragment;

    // Binds or unbinds the media service depending on the mini player state in the result bundle.
    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        BaseFragment baseFragment = this.fragment;
        int defaultIndex = MiniPlayerFragment.DEFAULT_INDEX;
        // Bundle.getInt returns 0 when the key is absent, so a missing state skips both branches.
        int state = bundle.getInt("mini_player_state");
        if (state == 3) {
            baseFragment.bindMediaService();
        } else if (state == 5) {
            baseFragment.unbindMediaService();
        }
    }

    public MiniPlayerListener(MiniPlayerFragment miniPlayerFragment) {
        this.fragment = miniPlayerFragment;
    }
}
