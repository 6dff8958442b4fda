/*
 * Holds a selectable channel row's icon, title, subtitle and a click overlay view, plus the
 * channel it shows. The constructor stores each view as given. channel starts null and is public
 * and mutable, so whatever code binds the row sets it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel;

public abstract class ChannelSelectItemBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final View clickOverlay;
    /**
     * Unlike the views, this field may be null.
     */
    public IPTVChannel channel;

    public ChannelSelectItemBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView iconImage, AppCompatTextView titleText,
        AppCompatTextView subtitleText, View clickOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.clickOverlay = clickOverlay;
    }

}
