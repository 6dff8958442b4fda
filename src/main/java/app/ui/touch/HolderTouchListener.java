/*
 * Touch listener for a bookmark row that starts a drag of its view holder, through the adapter's
 * drag listener, as soon as a finger goes down.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import app.ui.adapter.item.BindingViewHolder;

public final class HolderTouchListener implements View.OnTouchListener {
    public final BookmarkAdapter owner;
    public final BindingViewHolder holder;

    public HolderTouchListener(BookmarkAdapter owner, BindingViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        BookmarkAdapter this$0 = owner;
        BindingViewHolder $holder = holder;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this$0.startDragListener.onStartDrag($holder);
        }
        // Returning false leaves the event unconsumed, so the view's other touch and click
        // handling still runs.
        return false;
    }
}
