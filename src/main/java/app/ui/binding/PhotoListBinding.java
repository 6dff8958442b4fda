/*
 * Binds a photo list screen whose root ConstraintLayout holds a RecyclerView and a loading
 * ProgressBar, and binds no expressions. mapBindings fills three slots, the two child views go to
 * the base class and the root is tagged with this binding. invalidateAll sets dirtyFlags to 1
 * until the posted executeBindings resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

public class PhotoListBinding extends AlbumDetailBaseBinding {

    /**
     * recycler_photo takes slot 1 and progress_loading takes slot 2; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recycler_photo, 1);
        viewIds.put(R.id.progress_loading, 2);
    }

    public final ConstraintLayout rootLayout;

    public PhotoListBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, viewIds));
    }

    private PhotoListBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // The base takes the progress bar (slot 2) before the recycler (slot 1).
        super(dataBindingComponent, root, 0, (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Executes the bindings; this layout binds no expressions, so only the flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts, so both the initial -1 and the 1 set by invalidateAll report
        // pending work.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    public long dirtyFlags = -1;
}
