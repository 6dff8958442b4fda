/*
 * Binds a music list item whose root is a CardView, wiring six views (background, thumbnail,
 * decor, title, artist, sort icon) into the base class. setVariable accepts a Music value under id
 * 5 but binds no expression with it, so executeBindings only clears the flags. The constructor
 * ends with invalidateAll, which sets dirtyFlags to 2, the only nonzero value this class assigns.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Music;

public class MusicItemBinding3 extends ItemBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view_background, 1);
        viewIds.put(R.id.image_thumb, 2);
        viewIds.put(R.id.view_decor, 3);
        viewIds.put(R.id.text_title, 4);
        viewIds.put(R.id.text_artist, 5);
        viewIds.put(R.id.image_sort, 6);
    }

    public final CardView rootCard;

    public MusicItemBinding3(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root) {
        // Seven slots: the root plus the six ids in viewIds.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, viewIds));
    }

    private MusicItemBinding3(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // The base takes slot 6 (image_sort), 2 (image_thumb), 5 (text_artist), 4 (text_title), 1
        // (view_background), then 3 (view_decor).
        super(dataBindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[1], (View) bindings[3]);
        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Executes the bindings; this layout binds no expressions, so only the flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        return false;
    }

    /**
     * Returns true only for variable id 5; any other id returns false, which tells the caller this
     * layout has no such variable. A value under id 5 that is not a Music throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            // The music item is accepted but not bound to any view.
            Music music = (Music) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public long dirtyFlags = -1;
}
