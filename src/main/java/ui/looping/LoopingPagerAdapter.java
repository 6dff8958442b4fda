/*
 * Base PagerAdapter for looping pagers. Subclasses create and bind a single view type (0). In
 * infinite mode this class adds an edge copy at each end and maps pager positions back to list
 * indices. It reuses a removed view through a one-slot cache. Looping applies only when infinite
 * is set and the list holds more than one item.
 */
package ui.looping;

import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class LoopingPagerAdapter<T> extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Holds at most one recycled view, because every put, get and remove uses key 0.
     */
    public SparseArray<View> viewCache;
    /**
     * True only when the list has more than one item; otherwise the adapter acts as a plain pager
     * even if infinite is set.
     */
    public boolean canLoop;
    public boolean infinite;
    public List<? extends T> itemList;
    /**
     * While true, destroyItem drops removed views instead of caching them.
     */
    public boolean updating;

    public abstract View createView(int viewType, ViewGroup container, int listPosition);

    public abstract void bindView(View convertView, int listPosition, int viewType);

    public LoopingPagerAdapter(List<? extends T> itemList, boolean infinite) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.viewCache = new SparseArray<>();
        this.canLoop = true;
        this.infinite = infinite;
        this.itemList = itemList;
        this.viewCache = new SparseArray<>();
        List<? extends T> items = this.itemList;
        // Example: a one-item list gives canLoop false, so getCount returns 1 and no edge copies
        // are added.
        this.canLoop = (items == null ? 0 : items.size()) > 1;
        updating = true;
        notifyDataSetChanged();
        updating = false;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        if (this.infinite && this.canLoop) {
            toRealPosition(position);
        }
        container.removeView((View) object);
        // The removed view replaces whatever was cached, so only the latest one is kept.
        if (!this.updating) {
            ((SparseArray) this.viewCache).put(0, object);
        }
    }

    @Override
    public int getCount() {
        List<? extends T> items = this.itemList;
        int count;
        if (items == null) {
            count = 0;
        } else {
            count = items.size();
        }
        // Example: 3 items with looping give 5 pages: a copy of the last item, the 3 items, then a
        // copy of the first.
        return this.infinite && this.canLoop ? count + 2 : count;
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // -2 is PagerAdapter.POSITION_NONE, so every page is rebuilt after notifyDataSetChanged.
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        Intrinsics.checkNotNullParameter(container, "container");
        if (this.infinite && this.canLoop) {
            i = this.toRealPosition(i);
        }
        View view;
        // Uses the cached view if there is one and removes it so two pages never share it;
        // otherwise asks the subclass to build a new view.
        if (this.viewCache.get(0, null) == null) {
            view = this.createView(0, container, i);
        } else {
            Object o = this.viewCache.get(0);
            Intrinsics.checkNotNullExpressionValue(o, "viewCache[viewType]");
            view = (View) o;
            this.viewCache.remove(0);
        }
        // Binding runs on new and reused views alike, so bindView must reset everything it shows.
        this.bindView(view, i, 0);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // Each page's key object is its view, because instantiateItem returns the view itself.
        return view == object;
    }

    public final List<? extends T> getItems() {
        return itemList;
    }

    // Maps a pager position, which counts the two edge copies, to an index in the item list.
    public final int toRealPosition(int i) {
        if (this.infinite && this.canLoop) {
            // Example with 3 items (5 pages): 0 becomes 5 - 1 - 2 = 2, 4 is past 3 and becomes 0,
            // and pages 1 to 3 become 0 to 2.
            if (i == 0) {
                i = this.getCount() - 1 - 2;
            } else if (i > this.getCount() - 2) {
                i = 0;
            } else {
                i--;
            }
        }
        return i;
    }
}
