/*
 * Binds the album detail layout, whose header is an included toolbar layout with its own binding.
 * The static tables tell mapBindings where each view goes: slot 1 is the include, slots 2 to 5
 * come from view ids, and slot 0 is the root. No variables are bound, so executeBindings only
 * clears its flags and runs the header binding. Pending state, invalidation and the lifecycle
 * owner are all passed on to headerContent, which keeps the header in step with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cast.screenmirroring.smarttv.chromecast.R;

public class AlbumDetailBinding2 extends LoadingListBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexes;

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(6)).setIncludes(0, new String[]{"toolbar_album_detail"}, new int[]{1}, new int[]{R.layout.toolbar_album_detail});
        (viewIndexes = new SparseIntArray()).put(R.id.text_name, 2);
        AlbumDetailBinding2.viewIndexes.put(R.id.image_play, 3);
        AlbumDetailBinding2.viewIndexes.put(R.id.recycler_track, 4);
        AlbumDetailBinding2.viewIndexes.put(R.id.progress_loading, 5);
    }

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public AlbumDetailBinding2(final androidx.databinding.DataBindingComponent b, final View root) {
        // Maps the layout's views once and hands them to the main constructor.
        this(b, root, ViewDataBinding.mapBindings(b, root, 6, AlbumDetailBinding2.includedLayouts, AlbumDetailBinding2.viewIndexes));
    }

    /**
     * Slots follow the static tables: 1 is the toolbar binding, 2 the name text, 3 the play image,
     * 4 the track list and 5 the progress bar. dirtyFlags starts at -1, with all bits set, until
     * invalidateAll replaces it.
     */
    private AlbumDetailBinding2(final androidx.databinding.DataBindingComponent b, final View root, final Object[] bindings) {
        super(b, root, 1, (ImageView) bindings[3], (ProgressBar) bindings[5], (RecyclerView) bindings[4], (TextView) bindings[2], (ToolbarBaseBinding) bindings[1]);
        this.dirtyFlags = -1L;
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag((Object)null);
        final ViewDataBinding headerContent = super.headerContent;
        if (headerContent != null) {
            // Registers the header as this binding's contained binding, so the library treats this
            // binding as its parent.
            setContainedBinding(headerContent);
        }
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(super.headerContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Bindings also count as pending while the header has unexecuted changes, even when this
        // binding's own flags are clear.
        if (super.headerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; bit 1 is left for header changes, which
            // onFieldChange sets.
            this.dirtyFlags = 2L;
        }
        super.headerContent.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        if (n != 0) {
            return false;
        }
        final ToolbarBaseBinding toolbarBinding = (ToolbarBaseBinding) o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }

    @Override
    public void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.headerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Every variable id is reported as handled, though this layout stores none.
        return true;
    }
}
