/*
 * Binds the enabled variable to the photo screen's buttons. When true, the primary button is
 * enabled and the secondary button is shown; when false, the primary is disabled and the secondary
 * hidden. setEnabled, or setVariable with id 1, stores the value, sets dirty bit 0x1 and requests
 * a rebind; executeBindings then applies it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class PhotoListBindingImpl extends PhotoListBinding2 {

    /**
     * Slots 1 and 2, the secondary and primary buttons, are filled from their tags rather than
     * from this table.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public PhotoListBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIndexes));
    }

    private PhotoListBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[1], (ImageView) bindings[6],
                (CircularProgressIndicator) bindings[4], (RecyclerView) bindings[3], (View) bindings[5]);

        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        boolean enabled = this.enabled;
        int secondVisibility = 0;

        if ((flags & 3) != 0) {
            if ((flags & 3) != 0) {
                if (enabled) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }

            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the disabled state hides the secondary
            // button but keeps its space in the layout.
            if (enabled)
                secondVisibility = 0;
            else
                secondVisibility = 4;
        }

        if ((3 & flags) != 0) {
            primaryButton.setEnabled(enabled);
            secondaryButton.setVisibility(secondVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int viewId, Object object) {
        boolean handled = true;

        if (1 == viewId) {
            // The cast unboxes the argument, so a null value throws NullPointerException and a
            // non-Boolean value throws ClassCastException.
            setEnabled((Boolean) object);
        } else {
            // Any other id is reported as not handled.
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 also falls within the 0x3 mask, so a full invalidate reapplies the current
            // enabled value.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The value is stored before the dirty bit is set, so the pass that requestRebind triggers
        // reads the new value.
        this.enabled = enabled;

        synchronized (this) {
            dirtyFlags |= 0x1;
        }

        // Notifies observers of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    static {
        viewIndexes.put(R.id.recycler_photos, 3);
        viewIndexes.put(R.id.progress_loading, 4);
        viewIndexes.put(R.id.view_toolbar, 5);
        viewIndexes.put(R.id.image_back, 6);
    }
}
