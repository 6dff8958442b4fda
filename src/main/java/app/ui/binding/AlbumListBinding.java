/*
 * Binds the album list screen: a recycler and a loading progress bar under a ConstraintLayout
 * root, which mapBindings places in a three-slot array. It binds no data. invalidateAll marks the
 * binding dirty and schedules a rebind, and executeBindings only resets the flag, so
 * hasPendingBindings reports true between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

public class AlbumListBinding extends LoadingListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_album, 1);
        sViewsWithIds.put(R.id.progress_loading, 2);
    }

    public AlbumListBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private AlbumListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The progress bar from slot 2 comes before the recycler from slot 1 because that is the
        // parameter order of LoadingListBinding's constructor.
        super(component, root, 0,
                (ProgressBar) bindings[2],
                (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stored under the keyed R.id.dataBinding tag so data binding can find this binding from
        // its root view; the plain tag was cleared just above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int viewId, Object object) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int code) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
