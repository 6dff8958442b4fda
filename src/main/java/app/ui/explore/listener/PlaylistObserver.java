/*
 * Shows album groups on a PlaylistFragment. For each emitted map, it hides the progress bar and
 * submits the map's entries to the playlist adapter as a list of key/value pairs.
 */
package app.ui.explore.listener;

import androidx.lifecycle.Observer;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistFragment;

import app.ui.adapter.item.MusicAlbumAdapter;
import app.ui.binding.PlaylistBindingBase;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistObserver implements Observer {
    public final PlaylistFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PlaylistFragment playlistFragment = this.fragment;
        Map map = (Map) obj;
        int defaultPosition = PlaylistFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(playlistFragment, "this$0");
        ((PlaylistBindingBase) playlistFragment.getBinding()).progressBar.setVisibility(4);
        ((MusicAlbumAdapter) playlistFragment.getPlaylistAdapter())
                .submitList(map == null ? null : kotlin.collections.MapsKt.toList(map));
    }

    public PlaylistObserver(PlaylistFragment fragment) {
        this.fragment = fragment;
    }
}
