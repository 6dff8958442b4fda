/*
 * Binds a media preview bar whose root ConstraintLayout holds preview, close and play images and
 * primary and secondary texts, and binds no expressions. mapBindings puts the root in slot 0 and
 * the five ids in slots 1 to 5. The constructor reorders them for the base class, tags the root
 * with this binding and schedules a first rebind through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class MediaPreviewBinding extends ControlBarBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.image_preview, 1);
        viewIds.put(R.id.image_close, 2);
        viewIds.put(R.id.image_play, 3);
        viewIds.put(R.id.text_primary, 4);
        viewIds.put(R.id.text_secondary, 5);
    }

    public final ConstraintLayout rootLayout;

    public MediaPreviewBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root) {
        // Six slots: the root plus the five ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, viewIds));
    }

    private MediaPreviewBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // The base takes slot 2 (image_close), 3 (image_play), 1 (image_preview), 4
        // (text_primary), then 5 (text_secondary); swapping two casts of the same type here would
        // still compile but would wire the wrong view.
        super(dataBindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
        // requestRebind posts executeBindings instead of running it at once, so several
        // invalidations in a row lead to a single pass.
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

    public long dirtyFlags = -1;
}
