/*
 * Describes one navigation step to the video player screen. It holds a Video playlist and a start
 * index, and getArguments packs them into a Bundle under "playlist" and "start_index". getActionId
 * names the target by the action_video_player id. hashCode and toString read the array's elements.
 */
package app.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Video;

import java.util.Arrays;

public final class ActionVideoPlayer implements NavDirections {

    /**
     * The Videos to play; putParcelableArray takes this array directly, so every element must be
     * Parcelable.
     */
    public final Video[] playlist;
    /**
     * Position in playlist where playback starts; nothing here checks it against the array length.
     */
    public final int startIndex;

    public ActionVideoPlayer(final Video[] videoArr, final int i) {
        // A null playlist throws the Kotlin null-check exception before either field is set.
        Intrinsics.checkNotNullParameter(videoArr, "playlist");
        this.playlist = videoArr;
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
        return R.id.action_video_player;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionVideoPlayer)) {
            return false;
        }
        final ActionVideoPlayer actionVideoPlayer = (ActionVideoPlayer) obj;
        return Intrinsics.areEqual(playlist, actionVideoPlayer.playlist) && startIndex == actionVideoPlayer.startIndex;
    }

    @Override
    public int hashCode() {
        // Example: an empty playlist hashes to 1, so a start index of 2 gives 1 * 31 + 2 = 33.
        return Arrays.hashCode(playlist) * 31 + startIndex;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionVideoPlayer(playlist=");
        builder.append(Arrays.toString(playlist));
        builder.append(", startIndex=");
        builder.append(startIndex);
        builder.append(')');
        return builder.toString();
    }
}
