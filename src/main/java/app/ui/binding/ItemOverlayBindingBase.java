/*
 * Holds an item's views: an image, a name text and four surrounding views, each stored as given.
 * imageThumb is assigned the same object as closeImage. Both fields therefore point at one view,
 * and a change made through either name is seen through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOverlayBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View footerView;
    @NonNull
    public final View headerView;
    @NonNull
    public final View leadingView;
    @NonNull
    public final View trailingView;
    // The thumbnail under its layout id's name, as the video adapters read it.
    @NonNull
    public final AppCompatImageView imageThumb;


    public ItemOverlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView closeImage, TextView nameText, View footerView, View headerView,
        View leadingView, View trailingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.nameText = nameText;
        this.footerView = footerView;
        this.headerView = headerView;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
        // There is no separate thumbnail parameter; the alias reuses closeImage.
        this.imageThumb = closeImage;
    }
}
