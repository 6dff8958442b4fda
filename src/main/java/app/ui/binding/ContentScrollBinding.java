/*
 * Binds a scrolling text page whose root is a ScrollView. The constructor finds the back image and
 * six text views by id and passes them to the base class. There are no variables or observed
 * fields, so the binding methods keep only the dirty flag. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class ContentScrollBinding extends ContentScrollBindingBase {

    /**
     * Slots 1 to 7 in order: the back image, then text_01 through text_06. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.text_01, 2);
        sViewsWithIds.put(R.id.text_02, 3);
        sViewsWithIds.put(R.id.text_03, 4);
        sViewsWithIds.put(R.id.text_04, 5);
        sViewsWithIds.put(R.id.text_05, 6);
        sViewsWithIds.put(R.id.text_06, 7);
    }

    // views
    @NonNull
    public final ScrollView rootScrollView;
    // runtime
    public long dirtyFlags = -1L;


    public ContentScrollBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, null, sViewsWithIds));
    }
    private ContentScrollBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
            , (android.widget.ImageView) bindingComponents[1]
            , (android.widget.TextView) bindingComponents[2]
            , (android.widget.TextView) bindingComponents[3]
            , (android.widget.TextView) bindingComponents[4]
            , (android.widget.TextView) bindingComponents[5]
            , (android.widget.TextView) bindingComponents[6]
            , (android.widget.TextView) bindingComponents[7]
            );
        // The root is cast to ScrollView, so the layout's root must be one.
        this.rootScrollView = (android.widget.ScrollView) bindingComponents[0];
        this.rootScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves a pass pending, so hasPendingBindings reports true until the first
        // executeBindings.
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
        // Any id returns true, and nothing is stored.
        boolean variableSet = true;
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
        // Only the flag is cleared; hasPendingBindings turns false after this.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
