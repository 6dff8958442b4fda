/*
 * Exposes a list screen's leading image view under two field names for a subclass that supplies
 * the inflated views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final ImageView leadingImage;
    // The same view under the name the privacy screen reads it by.
    public final ImageView imageBack;

    /**
     * The image argument is stored in both leadingImage and imageBack, so code using either name
     * reaches the same view.
     */
    public ListBaseBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20) {
        super(obj, view, i);
        this.leadingImage = imageView;
        this.imageBack = imageView;
    }
}
