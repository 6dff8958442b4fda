/*
 * Binds a track row layout by finding its background, thumbnail, title, artist and selection image
 * by id, handing them to AbstractVideoItemBinding and keeping the root ConstraintLayout. It binds
 * no expressions, so its only state is the pending flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class TrackItemBinding extends AbstractVideoItemBinding {
    /**
     * Each id takes a slot from 1 to 5, with slot 0 for the root, which matches the six slots
     * passed to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIds.put(R.id.view_background, 1);
        viewIds.put(R.id.image_thumb, 2);
        viewIds.put(R.id.text_title, 3);
        viewIds.put(R.id.text_artist, 4);
        viewIds.put(R.id.image_selection, 5);
    }

    public TrackItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private TrackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slot 5 (image_selection) first and slot 1 (view_background) last;
        // keep these indexes in step with viewIds.
        super(bindingComponent, root, 0,
                (ImageView) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (View) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once the root has been mapped, and the binding itself
        // is then stored under R.id.dataBinding.
        this.rootLayout.setTag(null);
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
