/*
 * Begins dragging a channel row by handing its ViewHolder to the adapter's onStartDrag callback
 * when the sort handle is first touched.
 */
package app.iptv.fragment.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChannelEditDragTouchListener implements View.OnTouchListener {
    public final ChannelEditAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public ChannelEditDragTouchListener(ChannelEditAdapter channelEditAdapter, RecyclerView.ViewHolder viewHolder) {
        this.owner = channelEditAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Dragging starts as soon as the sort handle is pressed down.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        // Actions other than the first press return false and are not consumed. Consuming the
        // press with true keeps the rest of the gesture on this handle.
        this.owner.onStartDrag.invoke(this.holder);
        return true;
    }
}
