/*
 * Binds a review row layout by finding its five views by id, passing them to
 * AbstractChannelInfoBinding and keeping the root ConstraintLayout. It binds no expressions.
 * invalidateAll sets the pending flag and calls requestRebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class ReviewItemBinding extends AbstractChannelInfoBinding {
    /**
     * Slots 1 to 5 come from these ids and slot 0 from the root, which gives the six slots
     * requested from mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Set to -1 in the constructor and then to 1 by invalidateAll, so it stays nonzero until the
     * first executeBindings.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.avatar, 1);
        viewIds.put(R.id.text_name, 2);
        viewIds.put(R.id.rating_bar, 3);
        viewIds.put(R.id.text_date, 4);
        viewIds.put(R.id.text_comment, 5);
    }

    public ReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, so slot 1 (avatar) goes
        // first as a TextView and slot 2 (text_name) goes last.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (RatingBar) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
