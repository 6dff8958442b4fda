package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * thumbnail view with a single image
 */
public abstract class ThumbnailBinding extends ViewDataBinding {

    public final ImageView thumbnail;
    // The same view under its layout id's name, as the player adapter reads it.
    public final ImageView imageThumb;

    /**
     * The id argument is passed straight to ViewDataBinding.
     */
    public ThumbnailBinding(Object component, View view, int id, ImageView thumbnail) {
        super(component, view, id);
        this.thumbnail = thumbnail;
        this.imageThumb = thumbnail;
    }
}
