/*
 * Holds an image view and three plain views (top, middle, bottom) for overlay layouts. The image
 * is exposed under two field names that point to the same object, and the subclass supplies all
 * four views in constructor order.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBaseBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final View topView;

    public final View middleView;

    public final View bottomView;
    // The same view under its layout id's name, as the photo adapters read it.
    public final AppCompatImageView imageThumb;

    public ImageOverlayBaseBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final AppCompatImageView imageView, final View top, final View middle, final View bottom) {
        super(dataBindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.topView = top;
        this.middleView = middle;
        this.bottomView = bottom;
        // imageThumb and imageView always refer to the same instance.
        this.imageThumb = imageView;
    }
}
