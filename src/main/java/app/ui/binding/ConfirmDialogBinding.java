/*
 * Binds a dialog layout whose root ConstraintLayout holds a title and confirm and cancel buttons,
 * and binds no expressions. The constructor fills a four-slot array with mapBindings, passes the
 * child views to the base class, tags the root with this binding and calls invalidateAll, so
 * dirtyFlags stays at 1 until the scheduled executeBindings resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.button.MaterialButton;

public class ConfirmDialogBinding extends ButtonTextBaseBinding {

    /**
     * Slot numbers for the array that mapBindings fills; slot 0 is the root, so the three ids take
     * slots 1 to 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.text_title, 1);
        viewIds.put(R.id.button_confirm, 2);
        viewIds.put(R.id.button_cancel, 3);
    }

    public final ConstraintLayout rootLayout;

    public ConfirmDialogBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, viewIds));
    }

    private ConfirmDialogBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // The base constructor takes slot 3 (button_cancel), then slot 2 (button_confirm), then
        // slot 1 (text_title).
        super(dataBindingComponent, root, 0, (MaterialButton) bindings[3], (MaterialButton) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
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

    /**
     * The -1 is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
}
