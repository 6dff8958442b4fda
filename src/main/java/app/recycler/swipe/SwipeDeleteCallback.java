/*
 * Lets rows be swiped toward the start to delete them, drawing the same colored strip and delete
 * icon behind a swiped row as DragSwipeCallback does. Dragging is not offered. On a swipe the row
 * is removed from the adapter's list and from the display, and then onRemoved gets the position
 * that was removed. Rows whose positions are listed in nonSwipeablePositions offer no movement at
 * all.
 */
package app.recycler.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import cast.screenmirroring.smarttv.chromecast.R;

import app.ui.adapter.item.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class SwipeDeleteCallback<T, ItemDataBinding extends ViewDataBinding> extends ItemTouchHelper.Callback {

    public final BaseRecyclerAdapter<T, ItemDataBinding> adapter;
    /**
     * Receives the former adapter position of the removed item, which by then no longer holds that
     * item.
     */
    public final Function1<Integer, Unit> onRemoved;

    public final Drawable deleteIcon;
    public final int iconWidth;
    public final int iconHeight;
    public final ColorDrawable background;
    public final int backgroundColor;

    /**
     * Each row's current adapter position is compared against this list in getMovementFlags. It
     * starts empty, so every row can be swiped until entries are added.
     */
    public final List<Integer> nonSwipeablePositions;

    public SwipeDeleteCallback(Context context, BaseRecyclerAdapter<T, ItemDataBinding> adapter, Function1<? super Integer, Unit> onRemoved) {
        super();

        this.adapter = adapter;
        this.onRemoved = (Function1<Integer, Unit>) onRemoved;

        this.deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete_media);
        this.iconWidth = this.deleteIcon == null ? 0 : this.deleteIcon.getIntrinsicWidth();
        this.iconHeight = this.deleteIcon == null ? 0 : this.deleteIcon.getIntrinsicHeight();
        this.background = new ColorDrawable();
        this.backgroundColor = Color.parseColor("#f44336");

        this.nonSwipeablePositions = new ArrayList<Integer>();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Draws only for leftward swipes with negative dX. A 120 px row with a 48 px icon leaves
        // 36 px between the icon and the row's top, bottom and right edges.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0f) {
            View itemView = viewHolder.itemView;

            int viewHeight = itemView.getBottom() - itemView.getTop();

            background.setColor(backgroundColor);
            background.setBounds(
                    itemView.getRight() + (int) dX, itemView.getTop(),
                    itemView.getRight(), itemView.getBottom()
            );
            background.draw(c);

            int iconTop = itemView.getTop() + (viewHeight - iconHeight) / 2;
            int iconLeft = itemView.getRight() - (viewHeight - iconHeight) / 2 - iconWidth;
            int iconRight = itemView.getRight() - (viewHeight - iconHeight) / 2;
            int iconBottom = iconTop + iconHeight;

            if (deleteIcon != null) {
                deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            }
            if (deleteIcon != null) {
                deleteIcon.draw(c);
            }
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // The list removal comes before notifyItemRemoved, so the adapter's count already matches
        // when the removal animates.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        onRemoved.invoke(position);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Si la posición actual es una de las posiciones no permitidas, no permitir el deslizamiento
        if (nonSwipeablePositions.contains(viewHolder.getAdapterPosition())) {
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0); // No se puede deslizar
        }

        // No drag directions; a swipe toward the start only.
        return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.START);
    }

    /**
     * Drag flags are 0 in getMovementFlags, so returning false here only confirms that no move is
     * applied.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // No moves
        return false;
    }

}
