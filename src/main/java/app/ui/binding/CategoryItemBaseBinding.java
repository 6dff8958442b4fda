/*
 * Abstract binding for a category row. It keeps the logo, name and channel-count views passed in
 * by a subclass, plus a mutable category field that CategoryItemBinding fills in setVariable and
 * reads in executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel;

public abstract class CategoryItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageView imageLogo;
    public final AppCompatTextView nameText;
    /**
     * Null until a category is bound. A null value renders as a null name and "0 channels".
     */
    public CategoryWithChannel category;

    public final AppCompatTextView channelCountText;

    public CategoryItemBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageLogo, AppCompatTextView nameText, AppCompatTextView channelCountText) {
        super(bindingComponent, root, localFieldCount);
        this.imageLogo = imageLogo;
        this.nameText = nameText;
        this.channelCountText = channelCountText;
    }
}
