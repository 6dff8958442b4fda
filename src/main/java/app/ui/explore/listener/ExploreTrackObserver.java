/*
 * Starts playback when the observed selected index changes. It reads the view model's current
 * track list and passes it, together with the index, to the fragment's playMusic. A null index or
 * a null track list plays nothing.
 */
package app.ui.explore.listener;

import androidx.lifecycle.Observer;

import cast.screenmirroring.smarttv.chromecast.data.entity.Music;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreTrackObserver implements Observer {
    public final MusicFragment fragment;
    public final MusicViewModel viewModel;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MusicFragment musicFragment = this.fragment;
        MusicViewModel musicViewModel = this.viewModel;
        Integer num = (Integer) obj;
        int noAdInterval = MusicFragment.NO_AD_INTERVAL;
        Intrinsics.checkNotNullParameter(musicFragment, "this$0");
        Intrinsics.checkNotNullParameter(musicViewModel, "$this_observeData");
        // The index is not range-checked here; it goes to playMusic as it is.
        if (num != null) {
            // The list is read at the moment the index changes, so an update to the list alone
            // does not trigger playback.
            List<Music> musicList = musicViewModel.trackList.getValue();
            if (musicList == null) {
                return;
            }
            musicFragment.playMusic(musicList, num.intValue());
        }
    }

    public ExploreTrackObserver(MusicFragment fragment, MusicViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }
}
