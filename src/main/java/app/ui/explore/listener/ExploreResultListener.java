/*
 * Handles the result that a connection flow posts back to the music explore screen. When the
 * bundle reports a successful connection, playback starts. In ACTIVATED selection mode the whole
 * playlistMusic list plays from index 0; otherwise, when a selectedIndex is set, the trackList
 * plays from that index. Afterwards the stored "ConnectFragment.has_connected" result is cleared
 * on the activity's fragment manager, so later listeners do not receive it.
 */
package app.ui.explore.listener;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import cast.screenmirroring.smarttv.chromecast.data.entity.Music;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicViewModel;
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreResultListener implements FragmentResultListener {
    public final MusicViewModel viewModel;
    public final MusicFragment fragment;

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        MusicViewModel musicViewModel = this.viewModel;
        MusicFragment musicFragment = this.fragment;
        int noAdInterval = MusicFragment.NO_AD_INTERVAL;
        Intrinsics.checkNotNullParameter(musicViewModel, "$this_observeData");
        Intrinsics.checkNotNullParameter(musicFragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing connection_state key reads as false. Playback is then skipped, but the result
        // is still cleared.
        if (bundle.getBoolean("ConnectFragment.connection_state")) {
            List<Music> musicList;
            if (musicViewModel.selectionMode.getValue() == MediaSelectionMode.ACTIVATED) {
                musicList = musicViewModel.playlistMusic.getValue();
                // Returning here also skips the clear below, so the stored result stays in place.
                if (musicList == null) return;
                musicFragment.playPlaylist(musicList, 0);
            } else if (musicViewModel.selectedIndex.getValue() != null) {
                musicList = musicViewModel.trackList.getValue();
                if (musicList == null) return;
                Integer selectedIndex = musicViewModel.selectedIndex.getValue();
                if (selectedIndex == null) return;
                musicFragment.playPlaylist(musicList, selectedIndex.intValue());
            }
        }
        // A fragment that is detached from its activity has none, and the clear is skipped.
        FragmentActivity activity = musicFragment.getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.clearFragmentResult("ConnectFragment.has_connected");
            }
        }
    }

    public ExploreResultListener(MusicViewModel viewModel, MusicFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }
}
