/*
 * Base binding for a category list item that stores a thumbnail image and two text views;
 * subclasses pass the views in thumbnail, category, title order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryItemBinding2 extends ViewDataBinding {

    public final ImageView thumbnail;
    public final TextView category;
    public final TextView title;

    public CategoryItemBinding2(Object component, View root, int view, ImageView thumbnail, TextView category, TextView title) {
        super(component, root, view);

        this.thumbnail = thumbnail;
        this.category = category;
        this.title = title;
    }
}
