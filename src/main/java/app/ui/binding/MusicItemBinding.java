/*
 * Binds a music row with eight view slots: the static table places seven child views after the
 * root, and the constructor passes them to PlayerControlsBinding in that class's parameter order.
 * setVariable accepts only variable id 5, and it binds nothing to the views. invalidateAll sets
 * bit 2 rather than 1, executeBindings clears every bit, and no observable field ever marks the
 * binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Music;

public class MusicItemBinding extends PlayerControlsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.image_thumb, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_artist, 4);
        sViewsWithIds.put(R.id.image_play_preview, 5);
        sViewsWithIds.put(R.id.image_selection, 6);
        sViewsWithIds.put(R.id.view_disable, 7);
    }

    public MusicItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Eight slots: the root at index 0 plus the seven ids numbered 1 to 7 in the table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private MusicItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (View) bindings[1],
                (View) bindings[7]);
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            // Bit 2 is the only flag this class sets; hasPendingBindings only checks whether any
            // bit is non-zero.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int viewId, Object object) {
        // Any other id returns false, telling the caller this binding has no such variable. For id
        // 5, a non-Music value throws ClassCastException, while null passes the cast.
        if (5 != viewId) return false;
        // The item is not bound to any view; only its type is checked.
        Music music = (Music) object;
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
