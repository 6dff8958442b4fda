/*
 * Concrete thumbnail-row binding. mapBindings fills six slots, with the root ConstraintLayout in
 * slot 0 and the five id-mapped views in slots 1 to 5, and the constructor hands those views to
 * ThumbItemBaseBinding. With no bound variables, its only state is a dirty flag, raised by
 * invalidateAll and cleared by executeBindings.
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

public class ThumbItemBinding extends ThumbItemBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        viewIds.put(R.id.view_background, 1);
        viewIds.put(R.id.image_thumb, 2);
        viewIds.put(R.id.text_name, 3);
        viewIds.put(R.id.text_url, 4);
        viewIds.put(R.id.view_decor, 5);
    }

    /**
     * The constructor the data-binding mapper calls.
     */
    public ThumbItemBinding(DataBindingComponent bindingComponent, View root) {
        this(BindingComponent.of(bindingComponent), root);
    }

    public ThumbItemBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ThumbItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 2 (image_thumb) becomes thumbImage, slot 3 (text_name) becomes
        // nameText, and slot 4 (text_url) becomes urlText.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[1], (View) bindings[5]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding for later lookup.
        root.setTag(R.id.dataBinding, this);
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
            // This is also true before the first pass, since the constructor leaves the flag at 1.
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
        // Returns true for any id without keeping the object.
        return true;
    }
}
