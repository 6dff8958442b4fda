/*
 * Binds the recent-items screen, a FrameLayout root with one recycler that mapBindings places in a
 * two-slot array. No variable or observable field is bound. The only state is dirtyFlags, which
 * invalidateAll sets to 1 and executeBindings resets to 0, both under the binding's own lock so
 * hasPendingBindings sees a consistent value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

public class RecentListBinding extends RecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final FrameLayout rootFrame;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_recent, 1);
    }

    public RecentListBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Two slots: the root at index 0 and recycler_recent at index 1, as the static table
        // assigns.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private RecentListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;

        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests its first rebind once every field is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long currentDirtyFlags = this.dirtyFlags;
            return currentDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int viewId, Object object) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
