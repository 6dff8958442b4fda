/*
 * Maps the selection screen layout into AbstractSelectionBinding's fields. Each of the nine view
 * ids in the static table gets a slot from 1 to 9, with the root in slot 0, and the constructor
 * casts the slots into the base constructor's order. No variables exist, so the flag bit set by
 * invalidateAll only marks a pending rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

public class SelectionBinding extends AbstractSelectionBinding {
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.view_bg_header, 1);
        viewIndexes.put(R.id.image_back, 2);
        viewIndexes.put(R.id.text_edit, 3);
        viewIndexes.put(R.id.view_select_all, 4);
        viewIndexes.put(R.id.image_select_all, 5);
        viewIndexes.put(R.id.text_select_all, 6);
        viewIndexes.put(R.id.image_delete, 7);
        viewIndexes.put(R.id.view_h01, 8);
        viewIndexes.put(R.id.recycler_view, 9);
    }

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public SelectionBinding(final androidx.databinding.DataBindingComponent b, final View root) {
        // Maps the layout's views once and hands them to the main constructor.
        this(b, root, mapBindings(b, root, 10, null, viewIndexes));
    }

    private SelectionBinding(final androidx.databinding.DataBindingComponent b, final View root, final Object[] bindings) {
        // Base order differs from slot order: back is slot 2, delete 7, the select-all icon 5, the
        // recycler 9, the texts 3 and 6, then the header 1, the divider 8 and the select-all
        // container 4.
        super(b, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5], (RecyclerView) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (View) bindings[1], (View) bindings[8], (View) bindings[4]);
        this.dirtyFlags = -1L;
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        // Clears the root's lookup tag and tags it with this binding so DataBindingUtil.getBinding
        // can return it later.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports any variable id as handled while storing nothing.
        return true;
    }
}
