/*
 * Lets a RecyclerView's rows be dragged up or down to reorder them and swiped toward the start to
 * delete them, drawing a colored strip with a delete icon behind a swiped row. During a drag,
 * onMove only records the first start position and the latest target in pendingAction and animates
 * the change with notifyItemMoved. The adapter's item list changes once, in clearView, when the
 * drag ends. A swipe removes the row from the list at once. After either change, onChanged
 * receives the adapter's item list and pendingAction returns to Idle.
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

import java.util.Collections;
import java.util.List;

public final class DragSwipeCallback<T, ItemDataBinding extends ViewDataBinding> extends ItemTouchHelper.Callback {
    public final BaseRecyclerAdapter<T, ItemDataBinding> adapter;
    /**
     * Called with the adapter's own item list after each committed move or swipe.
     */
    public final Function1<List<? extends T>, Unit> onChanged;

    public final Drawable deleteIcon;
    public final int iconWidth;
    public final int iconHeight;
    public final ColorDrawable background;
    public final int backgroundColor;

    /**
     * Idle between gestures; holds a Move while a drag is under way so clearView knows what to
     * commit.
     */
    public PendingAction pendingAction;

    /**
     * Adapter position whose row cannot be swiped; as an int field it starts at 0, so the first
     * row is locked until this is set.
     */
    public int lockedPosition;

    public DragSwipeCallback(Context context, BaseRecyclerAdapter<T, ItemDataBinding> adapter, Function1<? super List<? extends T>, Unit> onChanged) {
        super();

        this.adapter = adapter;
        this.onChanged = (Function1<List<? extends T>, Unit>) onChanged;

        this.pendingAction = DragSwipeCallback.PendingAction.Idle.INSTANCE;
        this.deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete_media);
        this.iconWidth = this.deleteIcon == null ? 0 : this.deleteIcon.getIntrinsicWidth();
        this.iconHeight = this.deleteIcon == null ? 0 : this.deleteIcon.getIntrinsicHeight();
        this.background = new ColorDrawable();
        this.backgroundColor = Color.parseColor("#f44336");

    }

    /**
     * Long press does not start drags, so a drag begins only through ItemTouchHelper.startDrag.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        PendingAction current = pendingAction;
        // Applies the recorded move, with 'from' taken from where the drag began and 'to' from the
        // most recent onMove call.
        if (current instanceof PendingAction.Move) {

            PendingAction.Move action = (PendingAction.Move) current;
            Function1 onChanged = this.onChanged;
            BaseRecyclerAdapter<T, ItemDataBinding> adapter = this.adapter;
            int from = action.from;
            int to = action.to;
            List<T> items = adapter.items;
            // Moving down: [A,B,C,D] with from=1, to=3 removes B, giving [A,C,D], then inserts it
            // at 3, giving [A,C,D,B].
            if (from < to) {
                T temp;
                temp = items.remove(from);
                adapter.items.add(to, temp);
            } else {
                // Moving up or staying put: rotating the range from to through from by one brings
                // the element at from to position to. For example, [A,B,C,D] with from=3, to=1
                // rotates [B,C,D] to [D,B,C], giving [A,D,B,C]; from equal to to leaves the list
                // unchanged.
                Collections.rotate(items.subList(to, from + 1), 1);
            }

            onChanged.invoke(adapter.items);
        }

        // Reset even when no move was pending, so the next drag records a fresh start position.
        this.pendingAction = DragSwipeCallback.PendingAction.Idle.INSTANCE;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Keeps the position where the drag began across repeated onMove calls, taking the current
        // position only on the first call.
        int dragStart = pendingAction instanceof PendingAction.Move
                ? ((PendingAction.Move) pendingAction).from : viewHolder.getAdapterPosition();
        this.pendingAction = new PendingAction.Move(dragStart, target.getAdapterPosition());

        // Only the displayed order changes here; the item list stays as it was until clearView.
        RecyclerView.Adapter recyclerAdapter = adapter;
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        recyclerAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }


    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0.0f) {
            View itemView = viewHolder.itemView;

            int viewHeight = itemView.getBottom() - itemView.getTop();

            background.setColor(backgroundColor);
            // The strip grows leftward from the row's right edge by the swipe distance, since dX
            // is negative.
            background.setBounds(
                    itemView.getRight() + (int) dX, itemView.getTop(),
                    itemView.getRight(), itemView.getBottom()
            );
            background.draw(c);

            // The gap is half the spare height, so the icon is vertically centred and inset from
            // the right edge by that same gap. A 120 px row at top 0 and right 1000 with a 48x48
            // icon gives bounds 916, 36, 964, 84.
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

        // Runs after the background is drawn so the row's own offset still follows the finger.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // Swipe is held only while this method runs, and Idle is restored at its end.
        pendingAction = new PendingAction.Swipe(position);

        Function1 onChanged = this.onChanged;
        BaseRecyclerAdapter<T, ItemDataBinding> adapter = this.adapter;
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        onChanged.invoke(adapter.items);

        pendingAction = PendingAction.Idle.INSTANCE;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int swipeFlags;
        // Only swiping is blocked for the locked row; it can still be dragged.
        if (viewHolder.getAdapterPosition() == lockedPosition) {
            swipeFlags = 0;
        } else {
            swipeFlags = ItemTouchHelper.START;
        }

        // Drags up and down, with a swipe toward the start except for the locked position.
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, swipeFlags);
    }

    /**
     * Records the gesture in progress: Move holds the drag start and latest target, Swipe holds a
     * removed position, and Idle is shared as one INSTANCE.
     */
    public static abstract class PendingAction {

        // Definiendo Move y Swipe como subclases de PendingAction
        public static final class Move extends PendingAction {
            public final int from;
            public final int to;

            public Move(int from, int to) {
                this.from = from;
                this.to = to;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Move)) return false;
                Move move = (Move) o;
                return from == move.from && to == move.to;
            }

            @Override
            public int hashCode() {
                return 31 * from + to;
            }

            @Override
            public String toString() {
                return "Move(from=" + from + ", to=" + to + ')';
            }
        }

        public static final class Swipe extends PendingAction {
            public final int position;

            public Swipe(int position) {
                this.position = position;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Swipe)) return false;
                Swipe swipe = (Swipe) o;
                return position == swipe.position;
            }

            @Override
            public int hashCode() {
                return position;
            }

            @Override
            public String toString() {
                return "Swipe(position=" + position + ')';
            }
        }

        public static final class Idle extends PendingAction {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super();
            }
        }
    }
}
