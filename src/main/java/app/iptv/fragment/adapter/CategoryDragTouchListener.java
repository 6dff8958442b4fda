/*
 * Starts a drag for one category row by passing that row's ViewHolder to the owning adapter's
 * onStartDrag callback when a touch begins.
 */
package app.iptv.fragment.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryDragTouchListener implements View.OnTouchListener {
    public final CategoryEditAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public CategoryDragTouchListener(CategoryEditAdapter categoryEditAdapter, RecyclerView.ViewHolder viewHolder) {
        this.owner = categoryEditAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Dragging starts as soon as the item is pressed down.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        this.owner.onStartDrag.invoke(this.holder);
        // Returning true consumes the press, so the rest of that gesture keeps coming to this
        // view; any other action returns false and is not consumed.
        return true;
    }
}
