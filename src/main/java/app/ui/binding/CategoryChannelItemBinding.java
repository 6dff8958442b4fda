/*
 * Binding for a category row that shows a category's name and how many channels it holds.
 * setVariable stores a CategoryWithChannel under variable id 5 and sets dirty bit 1, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock, then writes
 * both texts through TextBindingAdapter. Only the remove and logo icons are found through viewIds;
 * mapBindings fills the root and the two text views from their binding tags.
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

public class CategoryChannelItemBinding extends ChannelItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        // Slots 1 and 2 are not in this table, so mapBindings fills them from the views' binding
        // tags. The constructor clears those tags afterwards.
        viewIds.put(R.id.image_remove, 3);
        viewIds.put(R.id.image_logo, 4);
    }

    /**
     * The constructor the data-binding mapper calls.
     */
    public CategoryChannelItemBinding(DataBindingComponent bindingComponent, View root) {
        this(BindingComponent.of(bindingComponent), root);
    }

    public CategoryChannelItemBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private CategoryChannelItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setVariable that runs during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once into a local, so the whole pass uses one category even if
        // setVariable replaces it meanwhile.
        CategoryWithChannel channel = this.channel;
        String channelName = null;
        String subTitle = null;

        // Texts are refreshed when the bound category changed or a full rebind is pending
        long dirtyFlags2 = dirtyFlags & 3L;
        if (dirtyFlags2 != 0L) {
            IPTVCategory iPTVChannelCategory = null;
            List channelCategory = null;
            if (channel != null) {
                iPTVChannelCategory = channel.category;
                channelCategory = channel.channels;
            }
            if (iPTVChannelCategory != null) {
                channelName = iPTVChannelCategory.name;
            }
            // A null channel or a null channel list counts as 0. For example, a category with 12
            // channels gives "12 channels", and a null channel gives a null title and "0
            // channels".
            int channelSize = channelCategory != null ? channelCategory.size() : 0;
            subTitle = channelSize + " channels";
        }
        if (dirtyFlags2 != 0L) {
            TextBindingAdapter.setText(this.titleView, channelName);
            TextBindingAdapter.setText(this.subtitleView, subTitle);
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
            // Bit 2 forces a full rebind. Together with bit 1 from setVariable, the mask 3 in
            // executeBindings reacts to either one.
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
        // Only variable id 5 is handled. Any other id returns false and changes nothing.
        if (5 == variableId) {
            this.channel = (CategoryWithChannel) object;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            // Notifies observers of property 5, then schedules the executeBindings pass that
            // applies the new value.
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
