/*
 * Turns each Resource emitted for music data into two outputs on a MusicViewModel: a grouped map
 * and a flat track list. A Loaded state supplies both from its Pair payload, the first element as
 * the map and the second as the list. An Error state sets both to empty collections. Idle, null or
 * any other state leaves both as they were.
 */
package app.ui.explore.listener;

import androidx.lifecycle.Observer;

import cast.screenmirroring.smarttv.chromecast.data.entity.Music;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicViewModel;

import app.ui.util.Resource;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreDataObserver implements Observer {
    public final MusicViewModel viewModel;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MusicViewModel musicViewModel = this.viewModel;
        Resource resource = (Resource) obj;
        int noAdInterval = MusicFragment.NO_AD_INTERVAL;
        // Throws if the view model is null, before any state is inspected.
        Intrinsics.checkNotNullParameter(musicViewModel, "$this_observeData");
        // On a failed load, both outputs are reset to empty so stale data is not shown.
        if (resource instanceof Resource.ErrorState) {
            musicViewModel.groupedMusic.setValue(kotlin.collections.MapsKt.emptyMap());
            musicViewModel.trackList.setValue(EmptyList.INSTANCE);
        } else if (!Intrinsics.areEqual(resource, Resource.IdleState.INSTANCE)
                && (resource instanceof Resource.LoadedState)) {
            // The map is set before the list. The payload's first element must be a Map and its
            // second a List, or the casts fail.
            musicViewModel.groupedMusic.setValue(
                    (Map<String, List<Music>>)
                            ((Pair) ((Resource.LoadedState) resource).data).getFirst());
            musicViewModel.trackList.setValue((List<Music>) ((Pair) ((Resource.LoadedState) resource).data).getSecond());
        }
    }

    public ExploreDataObserver(MusicViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
