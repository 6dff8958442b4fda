/*
 * Binds the channel list screen's layout, which has no data expressions. The constructor finds the
 * six views that have ids, plus the root, and hands them to the base class. The binding methods
 * keep only the dirty-flag bookkeeping that ViewDataBinding expects. Once the first
 * executeBindings clears the flag set by invalidateAll, hasPendingBindings returns false until
 * invalidateAll runs again.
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

public class ChannelListBinding extends ChannelListBindingBase {

    /**
     * Slot 0 is the root. mapBindings looks up each id once and places the view at the slot number
     * given.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.text_edit, 2);
        sViewsWithIds.put(R.id.text_category, 3);
        sViewsWithIds.put(R.id.text_channel_number, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;


    public ChannelListBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, null, sViewsWithIds));
    }
    private ChannelListBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Order follows the base constructor: back image 1, recycler 6, search 5, category 3,
        // channel number 4, edit 2.
        super(bindings, root, 0
            , (android.widget.ImageView) bindingComponents[1]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[6]
            , (androidx.appcompat.widget.SearchView) bindingComponents[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since nothing here reads the flags beyond testing for
                // zero.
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
        // No variable is stored, and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no registration can call this with a matching id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass here; no view is written.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
