/*
 * Binds a message layout whose root is a MotionLayout, handing four views found by id and the root
 * to MotionBaseBinding2. Nothing is bound by expression, so the binding only tracks whether a pass
 * is pending, and executeBindings clears that flag without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class MessageBinding extends MotionBaseBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.background_top, 1);
        viewIds.put(R.id.image_back, 2);
        viewIds.put(R.id.background_bottom, 3);
        viewIds.put(R.id.text_message, 4);
    }

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the MotionLayout root, goes in as motionRoot. Slot 3 (background_bottom) is
        // passed first as backgroundBottom, and slot 2 (image_back) becomes both backImage and
        // imageBack in the superclass.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (View) bindings[1],
                (ImageView) bindings[2],
                (MotionLayout) bindings[0],
                (TextView) bindings[4]);
        this.dirtyFlags = -1;
        // This binding has no separate rootLayout field, so slot 0 is reached through motionRoot
        // when its tag is cleared.
        this.motionRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
