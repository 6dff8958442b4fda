/*
 * Binding that fills a category row with the category's name and an "n channels" count. The
 * category arrives through setVariable with id 5, which stores it in the inherited category field,
 * sets dirty bit 1 and schedules a rebind; invalidateAll sets bit 2 instead. executeBindings takes
 * and clears the flags, and when either bit is set it writes both texts through
 * TextBindingAdapter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel;
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory;

import java.util.List;

import support.adapters.TextBindingAdapter;
import androidx.databinding.DataBindingComponent;
import support.binding.BindingComponent;

public class CategoryItemBinding extends CategoryItemBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        // Only the logo is found by id, in slot 3. Slots 1 and 2, the name and count texts, come
        // from their binding tags, and slot 0 holds the root.
        viewIds.put(R.id.image_logo, 3);
    }

    /**
     * The constructor the data-binding mapper calls.
     */
    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(BindingComponent.of(bindingComponent), root);
    }

    public CategoryItemBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private CategoryItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // The name and count views carry binding tags, which are cleared now that they are mapped.
        nameText.setTag(null);
        channelCountText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and clear happen under one lock. A setVariable on another thread after this point
        // sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CategoryWithChannel category = this.category;
        String channelName = null;
        String subTitle = null;

        // Texts are refreshed when the bound category changed or a full rebind is pending
        long dirtyFlags2 = dirtyFlags & 3L;
        if (dirtyFlags2 != 0L) {
            IPTVCategory iPTVChannelCategory = null;
            List channelCategory = null;
            if (category != null) {
                iPTVChannelCategory = category.category;
                channelCategory = category.channels;
            }
            if (iPTVChannelCategory != null) {
                channelName = iPTVChannelCategory.name;
            }
            // For example, a category whose channels list has 3 entries gives "3 channels". A null
            // category or a null list gives "0 channels", and a null IPTVCategory leaves the name
            // null.
            int channelSize = channelCategory != null ? channelCategory.size() : 0;
            subTitle = channelSize + " channels";
        }
        if (dirtyFlags2 != 0L) {
            TextBindingAdapter.setText(this.nameText, channelName);
            TextBindingAdapter.setText(this.channelCountText, subTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns bit 2 rather than OR-ing it in, so it replaces a pending bit 1. Nothing
            // is lost, because executeBindings refreshes both texts whenever either bit is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Variable id 5 is the only one handled. Any other id returns false, telling the caller
        // nothing was set.
        if (5 == variableId) {
            this.category = (CategoryWithChannel) object;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
