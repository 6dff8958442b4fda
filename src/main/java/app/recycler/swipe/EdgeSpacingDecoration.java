/*
 * Gives horizontal list items 25 px of inner spacing on each side, with wider outer margins on the
 * first and last items derived from the parent and item widths.
 */
package app.recycler.swipe;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    // Both arguments are accepted but not used; the inner spacing is fixed at 25.
    public EdgeSpacingDecoration(int spacing, boolean isVertical) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        outRect.set(0, 0, 0, 0);
        int begin = parent.getChildAdapterPosition(view);
        int itemSize = view.getLayoutParams().width;
        // Uses an eighth of the spare width: a 1080 px parent and a 600 px item give 60, so the
        // first item gets left 60, right 25.
        int edgeMarginTotal = (parent.getWidth() - itemSize) / 8;

        if (begin == 0) {
            outRect.set(edgeMarginTotal, 0, 25, 0);
        } else if (begin == state.getItemCount() - 1) {
            outRect.set(25, 0, edgeMarginTotal, 0);
        } else {
            outRect.set(25, 0, 25, 0);
        }
    }
}
