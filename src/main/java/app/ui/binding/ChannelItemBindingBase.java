/*
 * Holds the views of a channel row and the channel shown in it, for a subclass to fill and bind.
 * The constructor only stores the views it is given. channel starts null and is set from outside
 * through the subclass's setVariable.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel;

public abstract class ChannelItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageCheck;
    @NonNull
    public final AppCompatImageView imagePreview;
    @NonNull
    public final AppCompatImageView imageSort;
    @NonNull
    public final AppCompatTextView textName;
    @NonNull
    public final AppCompatTextView textNumber;
    /**
     * This field is neither final nor marked non-null. executeBindings reads it and treats null as
     * no text.
     */
    public IPTVChannel channel;

    public ChannelItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageCheck, AppCompatImageView imagePreview,
        AppCompatImageView imageSort, AppCompatTextView textName, AppCompatTextView textNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCheck = imageCheck;
        this.imagePreview = imagePreview;
        this.imageSort = imageSort;
        this.textName = textName;
        this.textNumber = textNumber;
    }
}
