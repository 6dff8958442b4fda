/*
 * Binding for a thumbnail row layout. It maps the background, thumbnail, name, url and decor views
 * by id and passes them to ItemRowBinding. Apart from clearing the root's tag and registering
 * itself on the root, it only keeps a dirty flag that invalidateAll raises and executeBindings
 * lowers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

import androidx.databinding.DataBindingComponent;
import support.binding.BindingComponent;

public class ThumbItemAltBinding extends ItemRowBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        // Uses the same id-to-slot table as ThumbItemBinding.
        viewIds.put(R.id.view_background, 1);
        viewIds.put(R.id.image_thumb, 2);
        viewIds.put(R.id.text_name, 3);
        viewIds.put(R.id.text_url, 4);
        viewIds.put(R.id.view_decor, 5);
    }

    /**
     * The constructor the data-binding mapper calls.
     */
    public ThumbItemAltBinding(DataBindingComponent bindingComponent, View root) {
        this(BindingComponent.of(bindingComponent), root);
    }

    public ThumbItemAltBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ThumbItemAltBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the image from slot 2, the texts from slots 3 and 4, then the views
        // from slots 1 and 5. This order must match the parameter order of the ItemRowBinding
        // constructor.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[1], (View) bindings[5]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding pending, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Every variable id is reported as set, and the object is dropped.
        return true;
    }
}
