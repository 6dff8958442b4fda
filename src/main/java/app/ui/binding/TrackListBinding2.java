/*
 * Binds a screen with a toolbar, back image, track list, progress indicator and two buttons, with
 * one boolean, busy, controlling both buttons. setBusy, also reached through setVariable id 1,
 * stores the value, sets bit 1, notifies property 1 and requests a rebind, while invalidateAll
 * sets bit 2. executeBindings runs the button updates only when one of those two bits is set: the
 * primary is enabled exactly when busy, and the secondary is visible when busy and invisible when
 * not.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class TrackListBinding2 extends WifiSetupBindingBase {

    public static final SparseIntArray viewIndexes;

    static {
        (viewIndexes = new SparseIntArray()).put(R.id.view_toolbar, 3);
        TrackListBinding2.viewIndexes.put(R.id.image_back, 4);
        TrackListBinding2.viewIndexes.put(R.id.recycler_track, 5);
        TrackListBinding2.viewIndexes.put(R.id.progress_loading, 6);
    }

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public TrackListBinding2(final androidx.databinding.DataBindingComponent b, final View root) {
        // Maps the layout's views once and hands them to the main constructor.
        this(b, root, ViewDataBinding.mapBindings(b, root, 7, null, TrackListBinding2.viewIndexes));
    }

    private TrackListBinding2(final androidx.databinding.DataBindingComponent b, final View root, final Object[] bindings) {
        // The two buttons sit in slots 1 and 2 through their binding tags, not the id table; the
        // toolbar, back image, track list and progress indicator fill slots 3 to 6 from the ids
        // above.
        super(b, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[1], (ImageView) bindings[4], (CircularProgressIndicator) bindings[6], (RecyclerView) bindings[5], (View) bindings[3]);
        this.dirtyFlags = -1L;
        super.primaryButton.setTag((Object)null);
        super.secondaryButton.setTag((Object)null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean busy = super.busy;
        long dirtyFlags2 = dirtyFlags;
        int visibility;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (busy) {
                // Bits 8 and 4 lie outside the 0x3 mask checked below, so adding them never
                // changes whether the buttons are updated.
                dirtyFlags2 = (dirtyFlags | 0x8L);
            }
            else {
                dirtyFlags2 = (dirtyFlags | 0x4L);
            }
            // 4 is View.INVISIBLE
            visibility = (busy ? 0 : 4);
        }
        else {
            visibility = 0;
        }
        // Example: after invalidateAll the flags are 0x2 and busy is false, so the primary is
        // disabled and the secondary gets visibility 4; after setBusy(true) the flags are 0x1, the
        // primary is enabled and the secondary gets 0, View.VISIBLE.
        if ((dirtyFlags2 & 0x3L) != 0x0L) {
            super.primaryButton.setEnabled(busy);
            super.secondaryButton.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (1 == n) {
            // Casting then unboxing means a null argument throws NullPointerException.
            this.setBusy((Boolean) o);
            return b;
        }
        b = false;
        return b;
    }

    @Override
    public void setBusy(final boolean busy) {
        super.busy = busy;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Uses the same id, 1, that setVariable routes here.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}
