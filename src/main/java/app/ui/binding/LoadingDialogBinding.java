/*
 * Binds a loading dialog whose root LinearLayout holds a message text, a linear progress indicator
 * and a cancel text, none with bound expressions. Construction maps the root and three id-tagged
 * views into four slots, passes them to the base class, tags the root with this binding and
 * invalidates it. After that, the only work is clearing a one-bit dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public class LoadingDialogBinding extends ProgressBaseBinding2 {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * the constructor casts to LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_message_loading, 1);
        sViewsWithIds.put(R.id.progress_loading, 2);
        sViewsWithIds.put(R.id.text_cancel, 3);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public LoadingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private LoadingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered for the base constructor: progress (slot 2), cancel text (slot 3),
        // then message (slot 1).
        super(bindingComponent, view, 0, (LinearProgressIndicator) bindings[2], (AppCompatTextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables or observed fields; requestRebind
            // schedules executeBindings, which clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
