/*
 * Binds an icon item layout made of a root ConstraintLayout and one ImageView, image_icon, and
 * binds no expressions. mapBindings fills a two-slot array, the image goes to the base class, the
 * root is tagged with this binding, and invalidateAll leaves dirtyFlags at 1 for the scheduled
 * rebind to clear.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class IconItemBinding2 extends IconItemBaseBinding {

    /**
     * image_icon takes slot 1 because slot 0 holds the root; the array size 2 passed to
     * mapBindings counts both.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.image_icon, 1);
    }

    public final ConstraintLayout rootLayout;

    public IconItemBinding2(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, viewIds));
    }

    private IconItemBinding2(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        super(dataBindingComponent, root, 0, (ImageView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to place the root in slot 0.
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
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        // The lock makes this 64-bit write atomic with respect to the reads in hasPendingBindings
        // and executeBindings.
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
