/*
 * Navigation direction to the web player screen, holding a WebMedia playlist and a start index.
 * getArguments puts both in a Bundle under "playlist" and "start_index", and getActionId returns
 * action_web_player. hashCode and toString read the array's elements; toString prints it as
 * ActionWebPlayer.
 */
package app.di;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia;

import java.util.Arrays;

public final class PlaylistNavAction implements androidx.navigation.NavDirections {

    /**
     * The items to play; putParcelableArray takes this array directly, so each WebMedia must be
     * Parcelable.
     */
    public final WebMedia[] playlist;
    /**
     * Index in playlist where playback starts; it is not checked against the array length.
     */
    public final int startIndex;

    public PlaylistNavAction(final WebMedia[] webMediaArr, final int i) {
        // A null playlist throws before either field is assigned.
        Intrinsics.checkNotNullParameter(webMediaArr, "playlist");
        this.playlist = webMediaArr;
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
        return R.id.action_web_player;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistNavAction)) {
            return false;
        }
        final PlaylistNavAction actionWebPlayer = (PlaylistNavAction) obj;
        return Intrinsics.areEqual(playlist, actionWebPlayer.playlist) && startIndex == actionWebPlayer.startIndex;
    }

    @Override
    public int hashCode() {
        // Example: a one-item array whose element hashes to 5 gives Arrays.hashCode 31 + 5 = 36,
        // so start index 0 yields 36 * 31 = 1116.
        return Arrays.hashCode(playlist) * 31 + startIndex;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionWebPlayer(playlist=");
        builder.append(Arrays.toString(playlist));
        builder.append(", startIndex=");
        builder.append(startIndex);
        builder.append(')');
        return builder.toString();
    }
}
