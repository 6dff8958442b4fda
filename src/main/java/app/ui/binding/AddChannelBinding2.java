/*
 * Concrete binding for the add-channel layout. It finds the views through viewIds and hands them
 * to AddChannelBaseBinding. Because it binds no variables and writes no view values, its only
 * state is a dirty flag. Construction registers the binding on the root view and requests a first
 * rebind that does nothing but clear the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

import androidx.databinding.DataBindingComponent;
import support.binding.BindingComponent;

public class AddChannelBinding2 extends AddChannelBaseBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root ConstraintLayout, so the seven slots hold the root plus six views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending. invalidateAll sets it to 1 and executeBindings
     * clears it to 0.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        viewIds.put(R.id.text_cancel, 1);
        viewIds.put(R.id.image_logo, 2);
        viewIds.put(R.id.edit_link, 3);
        viewIds.put(R.id.edit_name, 4);
        viewIds.put(R.id.text_add_channel, 5);
        viewIds.put(R.id.text_help, 6);
    }

    /**
     * The constructor the data-binding mapper calls.
     */
    public AddChannelBinding2(DataBindingComponent bindingComponent, View root) {
        // Converts the library component with BindingComponent.of, then continues to the
        // constructor that maps the views.
        this(BindingComponent.of(bindingComponent), root);
    }

    public AddChannelBinding2(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    /**
     * Slot order must match viewIds. For example, slot 3 is edit_link and becomes linkEdit, and
     * slot 1 is text_cancel and becomes cancelText.
     */
    private AddChannelBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[4], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (TextView) bindings[6]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the data-binding library
        // can find it again from the view.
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
        return true;
    }
}
