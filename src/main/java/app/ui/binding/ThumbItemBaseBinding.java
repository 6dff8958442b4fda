/*
 * Abstract binding for a thumbnail row. It keeps the thumbnail, two text views and two plain views
 * supplied by a subclass, and the image and both texts are also reachable under a second set of
 * names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbItemBaseBinding extends ViewDataBinding {
    public final View backgroundView;
    public final View decorView;
    public final ImageView thumbImage;
    public final TextView nameText;
    public final TextView urlText;
    // The same views under the names the quick recent rows read.
    public final ImageView imageThumb;
    public final TextView textPrimary;
    public final TextView textSecondary;

    /**
     * Parameter order is image, first text, second text, background, decor. textView becomes
     * nameText and textView1 becomes urlText.
     */
    public ThumbItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView, TextView textView1, View view, View view1) {
        super(bindingComponent, root, localFieldCount);
        this.thumbImage = imageView;
        this.nameText = textView;
        this.urlText = textView1;
        this.backgroundView = view;
        this.decorView = view1;
        this.imageThumb = imageView;
        this.textPrimary = textView;
        this.textSecondary = textView1;
    }
}
