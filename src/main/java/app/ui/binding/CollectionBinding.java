/*
 * Binds the collection screen layout to CollectionBaseBinding, finding its views through a static
 * table that maps view ids to array slots, and then only tracks whether a rebind is pending. It
 * declares no variables and no expressions, so executeBindings updates no view and just clears
 * dirtyFlags. invalidateAll sets the flag and schedules that pass through requestRebind, and
 * hasPendingBindings reports the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class CollectionBinding extends CollectionBaseBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 has no entry and
     * is cast to the root layout, so the array size of 10 is nine ids plus one.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Nonzero means a binding pass is still due. After construction the code only ever writes 1
     * (invalidateAll) or 0 (executeBindings) here.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.space_header, 1);
        viewIds.put(R.id.image_close, 2);
        viewIds.put(com.connectsdk.R.id.search_bar, 3);
        viewIds.put(R.id.progress_loading, 4);
        viewIds.put(R.id.web_view, 5);
        viewIds.put(R.id.collection_view, 6);
        viewIds.put(R.id.collection_root, 7);
        viewIds.put(R.id.icon_collection, 8);
        viewIds.put(R.id.progress_scan, 9);
    }

    public CollectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private CollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index, not by their order in viewIds, so slot 7 becomes collectionRoot
        // and slot 3 becomes searchBar. Changing an index in viewIds means changing the matching
        // cast here too.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[7],
                (CardView) bindings[6],
                (ImageView) bindings[8],
                (ImageView) bindings[2],
                (LinearProgressIndicator) bindings[4],
                (CircularProgressIndicator) bindings[9],
                (TextView) bindings[3],
                (Space) bindings[1],
                (WebView) bindings[5]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root under R.id.dataBinding lets DataBindingUtil.getBinding return this
        // instance for that view.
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
