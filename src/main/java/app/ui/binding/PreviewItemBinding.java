/*
 * Binds a preview item's layout. The constructor looks up a close image, a name text and a preview
 * image by id and hands them to the base class, which keeps none of them. The layout has no
 * variables, so the binding methods only keep the dirty flag shared by requestRebind and
 * executeBindings.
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

public class PreviewItemBinding extends PreviewItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Close image is slot 1, name slot 2, preview slot 3, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_close, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.image_preview, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime
    public long dirtyFlags = -1L;


    public PreviewItemBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, sViewsWithIds));
    }
    private PreviewItemBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Order is close 1, preview 3, name 2, matching the base constructor's parameters.
        super(bindings, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[2]
            );
        // The root layout is the only view this type stores.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Returns true for every id without storing anything.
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
            // Clearing the flag ends the pass; nothing else is bound.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
