/*
 * Reports the adapter position that a SnapHelper settles on to an optional PositionCallback, as a
 * RecyclerView scroll listener. The Behavior picks the trigger: NOTIFY_ON_SCROLL checks on every
 * scroll step, and NOTIFY_ON_SCROLL_STATE_IDLE checks only when scrolling stops. Both paths go
 * through dispatchSnapPosition, which uses lastPosition to drop repeats.
 */
package cast.screenmirroring.smarttv.chromecast.ui.custom.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.swipe.PositionCallback;
import app.ui.util.ViewExtKt;

import androidx.recyclerview.widget.SnapHelper;

import java.util.Objects;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final SnapHelper snapHelper;
    public Behavior behavior;
    public PositionCallback listener;
    /**
     * Last position seen by dispatchSnapPosition. It starts at -1, so the first real result
     * differs and gets reported, but a first result of -1 would not be.
     */
    public int lastPosition;

    public SnapScrollListener(SnapHelper snapHelper, Behavior behavior, PositionCallback positionCallback) {
        Objects.requireNonNull(snapHelper, "snapHelper");
        Objects.requireNonNull(behavior, "behavior");
        this.snapHelper = snapHelper;
        this.behavior = behavior;
        this.listener = positionCallback;
        this.lastPosition = -1;
    }

    // RecyclerView.r is the obfuscated name of RecyclerView.OnScrollListener.
    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Objects.requireNonNull(recyclerView, "recyclerView");
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so in this mode there is one check each time
        // a drag or fling comes to rest.
        if (this.behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && i == 0) {
            dispatchSnapPosition(recyclerView);
        }
    }

    // RecyclerView.r is the obfuscated name of RecyclerView.OnScrollListener.
    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Objects.requireNonNull(recyclerView, "recyclerView");
        // Runs on every scroll delta, so several calls in a row often find the same position;
        // dispatchSnapPosition filters them.
        if (this.behavior == Behavior.NOTIFY_ON_SCROLL) {
            dispatchSnapPosition(recyclerView);
        }
    }

    // Notifies the listener only when the snapped position has changed.
    public final void dispatchSnapPosition(RecyclerView recyclerView) {
        int findSnapPosition = ViewExtKt.findSnapPosition(this.snapHelper, recyclerView);
        // Example: results 3, 3, 4 give the callbacks onPosition(3) and then onPosition(4), with
        // the second 3 dropped.
        if (this.lastPosition != findSnapPosition) {
            PositionCallback positionCallback = this.listener;
            if (positionCallback != null) {
                positionCallback.onPosition(findSnapPosition);
            }
            // Set even when listener is null, so a listener attached later is not told the current
            // position until it changes again.
            this.lastPosition = findSnapPosition;
        }
    }

    public enum Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE;

    }
}
