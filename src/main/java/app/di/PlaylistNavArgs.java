/*
 * Navigation direction to the music player screen, holding a Music playlist and a start index.
 * getArguments stores both in a Bundle under "playlist" and "start_index", and getActionId returns
 * action_music_player. hashCode and toString read the array's elements; toString prints it as
 * ActionMusicPlayer.
 */
package app.di;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Music;

import java.util.Arrays;

public final class PlaylistNavArgs implements androidx.navigation.NavDirections {

    /**
     * Tracks to play; passed straight to putParcelableArray, so each Music element must be
     * Parcelable.
     */
    public final Music[] playlist;
    /**
     * Index of the first track to play; no range check happens here.
     */
    public final int startIndex;

    public PlaylistNavArgs(final Music[] musicArr, final int i) {
        // A null playlist throws here, before the fields are set.
        Intrinsics.checkNotNullParameter(musicArr, "playlist");
        this.playlist = musicArr;
        this.startIndex = i;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("playlist", playlist);
        bundle.putInt("start_index", startIndex);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_music_player;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistNavArgs)) {
            return false;
        }
        final PlaylistNavArgs actionMusicPlayer = (PlaylistNavArgs) obj;
        return Intrinsics.areEqual(playlist, actionMusicPlayer.playlist) && startIndex == actionMusicPlayer.startIndex;
    }

    @Override
    public int hashCode() {
        // Example: an empty array hashes to 1, so start index 4 gives 1 * 31 + 4 = 35.
        return Arrays.hashCode(playlist) * 31 + startIndex;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionMusicPlayer(playlist=");
        builder.append(Arrays.toString(playlist));
        builder.append(", startIndex=");
        builder.append(startIndex);
        builder.append(')');
        return builder.toString();
    }
}
