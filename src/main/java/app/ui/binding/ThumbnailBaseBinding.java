/*
 * Base for a track row layout holding two images, two texts and an overlay view, each image and
 * text also exposed under a second name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBaseBinding extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final TextView firstText;

    public final TextView secondText;

    public final View overlayView;
    // The same views under the item_web_track ids the track rows read.
    public final ImageView imageAdd;
    public final ImageView imageThumb;
    public final TextView textPrimary;
    public final TextView textSecondary;

    /**
     * Subclass arguments arrive in this order: first image, second image, first text, second text,
     * overlay.
     */
    public ThumbnailBaseBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final ImageView firstImage, final ImageView secondImage, final TextView firstText, final TextView secondText, final View overlayView) {
        super(dataBindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.overlayView = overlayView;
        // The text aliases cross over: textPrimary refers to the secondText argument and
        // textSecondary to firstText. The images keep their order, with imageAdd as firstImage and
        // imageThumb as secondImage.
        this.imageAdd = firstImage;
        this.imageThumb = secondImage;
        this.textPrimary = secondText;
        this.textSecondary = firstText;
    }
}
