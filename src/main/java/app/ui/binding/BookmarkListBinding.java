/*
 * Binds the bookmark screen, a FrameLayout root holding one recycler. It uses the same dirty-flag
 * cycle as the other list bindings: construction calls invalidateAll, which sets a flag and
 * requests a rebind, and executeBindings clears that flag without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

public class BookmarkListBinding extends ListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final FrameLayout rootFrame;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_bookmark, 1);
    }

    public BookmarkListBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private BookmarkListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (RecyclerView) bindings[1]);
        // The -1 start value never survives the constructor, because invalidateAll at the end
        // overwrites it with 1.
        this.dirtyFlags = -1L;

        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        view.setTag(R.id.dataBinding, this);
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
            if (this.dirtyFlags != 0) return true;
        }
        return false;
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
        // Accepts any variable id and returns true, but stores nothing.
        return true;
    }

    /**
     * Returns false for every field, so no observable change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
