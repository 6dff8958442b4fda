/*
 * Finds a category item's views through the id table and passes them to the base binding. Nothing
 * is bound, so each binding pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class CategoryItemBindingImpl extends CategoryItemBinding2 {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.image_thumb, 1);
        viewIndexes.put(R.id.text_title, 2);
        viewIndexes.put(R.id.text_category, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public CategoryItemBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // Four slots: slot 0 is the root, found by its tag, and slots 1 to 3 come from
        // viewIndexes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexes));
    }

    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 (text_category) goes to the category parameter before slot 2 (text_title), which
        // matches the base constructor's order.
        super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests the first pass, which binds nothing.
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
            return dirtyFlags != 0;
        }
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
    public boolean setVariable(int viewId, Object object) {
        // Returns true for any id without keeping the value.
        return true;
    }
}
