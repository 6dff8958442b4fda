/*
 * Casts the channel at a clicked queue position. It looks up the item in the PlayerFragment's
 * queue adapter list and, when that item is non-null, calls castChannel with the same position.
 */
package app.ui.player.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player.PlayerFragment;

import app.recycler.swipe.PositionCallback;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerItemClickListener implements PositionCallback {
    public final PlayerFragment fragment;

    @Override // app.recycler.swipe.PositionCallback
    public void onPosition(int position) {
        PlayerFragment playerFragment = this.fragment;
        int initialIndex = PlayerFragment.INITIAL_INDEX;
        // A position outside the current list makes get throw IndexOutOfBoundsException.
        Object item = playerFragment
                .getQueueAdapter()
                .getCurrentList()
                .get(position);
        Objects.requireNonNull(this.fragment);
        if (Intrinsics.areEqual(item, null)) {
            return;
        }
        this.fragment.castChannel(position);
    }

    public PlayerItemClickListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }
}
