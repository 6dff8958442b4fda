/*
 * Binds the playlist screen. The constructor finds a recycler and a progress bar by id and passes
 * them up. The layout has no data expressions or variables, so the remaining methods keep only the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class PlaylistBinding extends PlaylistBindingBase {

    /**
     * recycler_playlist goes to slot 1 and progress_loading to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_playlist, 1);
        sViewsWithIds.put(R.id.progress_loading, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;


    public PlaylistBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        // Three slots: the root, the recycler and the progress bar.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, sViewsWithIds));
    }
    private PlaylistBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The base constructor takes the progress bar first, so slot 2 is passed before slot 1.
        super(bindings, root, 0
            , (android.widget.ProgressBar) bindingComponents[2]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind; the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, and no field changes.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock that invalidateAll and
            // hasPendingBindings use.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
