/*
 * Binds a music item card whose root CardView holds a background view, a thumbnail, title and
 * artist texts and an add image, with no bound expressions. The constructor fills six slots,
 * passes them to ThumbnailBaseBinding and marks the binding dirty; rebinding only clears that
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class MusicCardBinding extends ThumbnailBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public final CardView mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.image_thumb, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_artist, 4);
        sViewsWithIds.put(R.id.image_add, 5);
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

    public MusicCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Six slots: the root CardView at 0 and the five id-tagged views at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private MusicCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passed in the base constructor's order: add image (slot 5), thumbnail (2), artist (4),
        // title (3), background (1).
        super(bindingComponent, view, 0, (ImageView) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[1]);
        this.mDirtyFlags = -1;
        CardView cardView = (CardView) bindings[0];
        this.mboundView0 = cardView;
        cardView.setTag(null);
        // Lets DataBindingUtil.getBinding on the root find this instance.
        view.setTag(R.id.dataBinding, this);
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
