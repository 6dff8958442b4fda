/*
 * Binds a channel list row: the channel variable supplies the title and subtitle texts, while the
 * preview image and underline view are only mapped. setVariable stores the channel and marks bit
 * 1, and invalidateAll marks bit 2. executeBindings copies and clears the flags under the lock,
 * then writes name and url into the two text views when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel;

public class ChannelItemBinding3 extends ChannelSelectItemBindingBase {

    public static final SparseIntArray viewIndexes;

    static {
        (viewIndexes = new SparseIntArray()).put(R.id.image_preview, 3);
        ChannelItemBinding3.viewIndexes.put(R.id.view_under_line, 4);
    }

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ChannelItemBinding3(final androidx.databinding.DataBindingComponent b, final View root) {
        // Maps the layout's views once and hands them to the main constructor.
        this(b, root, ViewDataBinding.mapBindings(b, root, 5, null, ChannelItemBinding3.viewIndexes));
    }

    private ChannelItemBinding3(final androidx.databinding.DataBindingComponent b, final View root, final Object[] bindings) {
        // Slots 1 and 2 are the title and subtitle text views, found by their binding tags rather
        // than the id table; slots 3 and 4 come from the ids above, and slot 0 is the root.
        super(b, root, 0, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (View) bindings[4]);
        this.dirtyFlags = -1L;
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag((Object)null);
        // Both text views carry binding tags from the layout; clearing them once mapping is done
        // leaves the tags free.
        super.titleText.setTag((Object)null);
        super.subtitleText.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String name = null;
        final IPTVChannel channel = super.channel;
        String url;
        // Example: after setVariable(5, channel) the flags are 0x1, so the channel's name goes to
        // the title and its url to the subtitle; with a null channel, null is passed for both
        // texts.
        if ((dirtyFlags & 0x3L) != 0x0L && channel != null) {
            name = channel.name;
            url = channel.url;
        }
        else {
            url = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.titleText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(super.subtitleText, url);
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean handled = true;
        // Variable id 5 is the channel; any other id returns false, so the caller knows the value
        // was not accepted.
        if (5 == n) {
            super.channel = (IPTVChannel)o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(5);
            this.requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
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
}
