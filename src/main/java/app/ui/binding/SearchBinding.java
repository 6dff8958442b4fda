/*
 * Binds a search layout whose root ConstraintLayout holds back and add images, a SearchView, a
 * categories label, an edit text and a category RecyclerView. Construction maps seven slots,
 * passes them to SearchBaseBinding in its argument order, tags the root with this binding and
 * invalidates it. No expressions or variables exist, so a rebind only clears the single dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

public class SearchBinding extends SearchBaseBinding {

    /**
     * Slot numbers follow the order the ids are put here, from image_back at 1 to
     * recycler_category at 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.image_add, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.text_categories, 4);
        sViewsWithIds.put(R.id.text_edit, 5);
        sViewsWithIds.put(R.id.recycler_category, 6);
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

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Reordered for the base class: add image (2), back image (1), recycler (6), search view
        // (3), categories label (4), edit text (5).
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[6], (SearchView) bindings[3], (AppCompatTextView) bindings[4], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-bits value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
