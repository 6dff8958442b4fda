/*
 * Binds a layout holding a toolbar, back image, track list, progress indicator and two buttons,
 * and drives the two buttons from one boolean variable. setVariable with id 1, or a direct call to
 * setBusy, stores the flag, marks bit 1, notifies observers and asks for a rebind; invalidateAll
 * marks bit 2. When either bit is set, executeBindings enables the primary button only while busy,
 * and shows the secondary button while busy and makes it invisible otherwise.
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

public class TrackListAltBinding extends WifiSetupDialogBindingBase {

    public static final SparseIntArray viewIndexes;

    static {
        (viewIndexes = new SparseIntArray()).put(R.id.view_toolbar, 3);
        TrackListAltBinding.viewIndexes.put(R.id.image_back, 4);
        TrackListAltBinding.viewIndexes.put(R.id.recycler_track, 5);
        TrackListAltBinding.viewIndexes.put(R.id.progress_loading, 6);
    }

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public TrackListAltBinding(final androidx.databinding.DataBindingComponent b, final View root) {
        // Maps the layout's views once and hands them to the main constructor.
        this(b, root, ViewDataBinding.mapBindings(b, root, 7, null, TrackListAltBinding.viewIndexes));
    }

    private TrackListAltBinding(final androidx.databinding.DataBindingComponent b, final View root, final Object[] bindings) {
        // Slots 1 and 2 are the two buttons, found by binding tag rather than the id table; slots
        // 3 to 6 come from the ids above.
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
                // These added bits fall outside the 0x3 mask tested below, so they do not decide
                // whether the views update.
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
        // Example: setBusy(false) leaves the flags at 0x1, so the primary button is disabled and
        // the secondary gets visibility 4; setBusy(true) enables the primary and sets visibility
        // 0, which is View.VISIBLE.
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
            // A null value throws NullPointerException when unboxed to boolean.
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
        // Id 1 is the same id that setVariable accepts for this flag.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}
