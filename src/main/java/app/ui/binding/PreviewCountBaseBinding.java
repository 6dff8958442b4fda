/*
 * Keeps a preview image and count and title texts for a subclass that supplies the inflated views;
 * the image is also stored as imagePreview.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewCountBaseBinding extends ViewDataBinding {
    public final ImageView previewImage;
    public final TextView countText;
    public final TextView titleText;
    // The same view under its layout id's name, as the album adapter reads it.
    public final ImageView imagePreview;

    /**
     * The first text argument is the count and the second is the title.
     */
    public PreviewCountBaseBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.previewImage = imageView;
        this.countText = textView;
        this.titleText = textView2;
        this.imagePreview = imageView;
    }
}
