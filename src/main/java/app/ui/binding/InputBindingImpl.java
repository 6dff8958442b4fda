/*
 * Binds an input form so that its button is disabled while the text field holds only whitespace or
 * nothing. A text watcher on the field calls changeListener, which sets dirty bit 0x1 and requests
 * a rebind. executeBindings then reads the field's current text and sets the button's enabled
 * state. invalidateAll sets bit 0x2, and a pass with that bit also installs the watcher.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.button.MaterialButton;

/**
 * input view with a button and helper texts
 * - button
 * - back image
 * - title
 * - subtitle
 * - input
 * - info
 */
public class InputBindingImpl extends InputBaseBinding {

    /**
     * Slots 0 and 1, the root layout and the button, are not listed here; they are filled from
     * their tags, which the constructor clears.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.image_back, 2);
        viewIndexes.put(R.id.text_title, 3);
        viewIndexes.put(R.id.text_sub, 4);
        viewIndexes.put(R.id.edit_input, 5);
        viewIndexes.put(R.id.text_info_title, 6);
        viewIndexes.put(R.id.text_info_sub, 7);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public androidx.databinding.InverseBindingListener changeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (InputBindingImpl.this) {
                dirtyFlags |= 0x1;
            }
            requestRebind();
        }
    };

    public InputBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // Eight slots, indices 0 to 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIndexes));
    }

    private InputBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 6 (text_info_title) becomes the base title field. Slots 7, 4 and 3 are passed but
        // the base does not store them.
        super(component, view, 0, (MaterialButton) bindings[1], (EditText) bindings[5], (ImageView) bindings[2],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);

        button.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under one lock means an edit made during the pass sets a new
            // bit and triggers another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        boolean enabled = false;

        // the button stays enabled unless the trimmed input is empty
        if ((3 & flags) != 0) {
            Editable text = input.getText();
            String value = text != null ? text.toString() : null;
            String trimmed = value != null ? value.trim() : null;
            // For example, "  " trims to "" so enabled is false, and " ab " trims to "ab" so it is
            // true. A null Editable leaves trimmed null, so enabled stays true.
            enabled = !(trimmed != null && trimmed.isEmpty());
        }
        if ((3 & flags) != 0)
            button.setEnabled(enabled);
        // Only bit 0x2 installs the watcher, so it is attached once per full invalidate rather
        // than on each edit.
        if ((flags & 2) != 0)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(input, null, null, null, changeListener);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int viewId, Object object) {
        return true;
    }
}
