/*
 * Binds one album row in a list. The static id table tells mapBindings which slot of a six-slot
 * array each child view goes into, and the private constructor passes those views to
 * ListItemBinding while keeping slot 0 as the root card. No variables or observable fields are
 * bound here, so a rebind only clears the flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class AlbumItemBinding extends ListItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final CardView rootCard;

    static {
        // Maps each layout id to its slot in the array. Slot 0 is the root, so ids are numbered
        // from 1, and the highest number, 5, fits the array size of 6 passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.image_thumb, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_artist, 4);
        sViewsWithIds.put(R.id.image_sort, 5);
    }

    public AlbumItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private AlbumItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // image_sort from slot 5 comes first.
        super(component, view, 0,
                (ImageView) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (View) bindings[1]);
        this.dirtyFlags = -1L;

        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);

        // The binding is stored under the keyed R.id.dataBinding tag, so data binding can find it
        // again from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long currentDirtyFlags = this.dirtyFlags;
            return currentDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int viewId, Object object) {
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int code) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
