/*
 * Finds the browser tools menu's views in an inflated layout and hands them to its base binding;
 * no data or listeners are bound. Every view except the root is found through the id table. The
 * dirty flag only records whether the next binding pass, which does nothing, has run yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

/**
 * menu for browser tools
 * - navigation : back / forward / home / reload
 * - action : bookmark change / bookmarks / help
 */
public class BrowserMenuBindingImpl extends ControlBaseBinding {

    /**
     * Maps each layout id to its slot. Slot 0, the root, is not listed and is filled from the root
     * view's tag.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public BrowserMenuBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // Requests 20 slots, indices 0 to 19, which covers the highest index in the table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, null, viewIndexes));
    }

    private BrowserMenuBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example,
        // slot 8 (image_bookmark_change) is the third view passed. Reordering either side would
        // put views into the wrong parameters.
        super(component, view, 0, (Flow) bindings[1], (ImageView) bindings[2], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[14], (ImageView) bindings[3],
                (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[18], (ImageView) bindings[4],
                (AppCompatImageView) bindings[5], (Space) bindings[19], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[17], (View) bindings[6],
                (View) bindings[7], (View) bindings[11], (View) bindings[10], (View) bindings[15]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Stores the binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int viewId, Object object) {
        // Accepts any variable id without storing anything.
        return true;
    }

    static {
        viewIndexes.put(R.id.flow_header, 1);
        viewIndexes.put(R.id.image_back, 2);
        viewIndexes.put(R.id.image_forward, 3);
        viewIndexes.put(R.id.image_home, 4);
        viewIndexes.put(R.id.image_reload, 5);
        viewIndexes.put(R.id.view_body, 6);
        viewIndexes.put(R.id.view_bookmark_change, 7);
        viewIndexes.put(R.id.image_bookmark_change, 8);
        viewIndexes.put(R.id.text_bookmark_change, 9);
        viewIndexes.put(R.id.view_divider, 10);
        viewIndexes.put(R.id.view_bookmarks, 11);
        viewIndexes.put(R.id.image_bookmarks, 12);
        viewIndexes.put(R.id.text_bookmarks, 13);
        viewIndexes.put(R.id.image_bookmarks_action, 14);
        viewIndexes.put(R.id.view_help, 15);
        viewIndexes.put(R.id.image_help, 16);
        viewIndexes.put(R.id.text_help, 17);
        viewIndexes.put(R.id.image_help_action, 18);
        viewIndexes.put(R.id.space_footer, 19);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag that invalidateAll set.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings return true until the next executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
