/*
 * Binds one channel row. The constructor finds the row's views once, setVariable keeps the
 * channel, and a rebind copies the channel's name and URL into two text views. setVariable and
 * invalidateAll set bits in dirtyFlags under the object's lock and ask for a rebind.
 * executeBindings takes those bits and clears them before writing any view. The constructor ends
 * with invalidateAll, so the first pass sets both texts even before a channel is given, and leaves
 * them null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class ChannelItemBinding2 extends ChannelItemBindingBase {

    /**
     * Maps the three image ids to their slots in the array that mapBindings fills. Slot 0 is the
     * root, and slots 1 and 2 are the two text views, which are found without an entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_check, 3);
        sViewsWithIds.put(R.id.image_sort, 4);
        sViewsWithIds.put(R.id.image_preview, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime
    // dirty flags: 0x1 channel, 0x2 invalidate all
    public long dirtyFlags = -1L;


    public ChannelItemBinding2(@NonNull DataBindingComponent bindings, @NonNull View root) {
        // Six slots: the root, the two text views and the three ids above.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, sViewsWithIds));
    }
    private ChannelItemBinding2(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Views are passed in the base constructor's parameter order, not slot order: check is
        // slot 3, preview 5, sort 4, then name 1 and number 2. A local field count of 0 means no
        // field is observed.
        super(bindings, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        // mapBindings has already placed these views in the array, so their tags are cleared.
        this.rootLayout.setTag(null);
        this.textName.setTag(null);
        this.textNumber.setTag(null);
        // Registers this binding on its root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because the 0x3 mask in executeBindings treats it like a
                // channel change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted. The channel may be null, which later blanks both texts. Any other
        // id returns false and changes nothing.
        if (5 == variableId) {
            this.channel = (cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no id can
        // match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String channelUrl = null;
        java.lang.String channelName = null;
        cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel channel = this.channel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null channel both strings stay null, and both views are given null text.
                if (channel != null) {
                    // read channel.url
                    channelUrl = channel.url;
                    // read channel.name
                    channelName = channel.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, channelName);
            // textNumber shows the channel's URL. For example, a channel named "News" with URL u
            // puts "News" in textName and u in textNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNumber, channelUrl);
        }
    }
}
