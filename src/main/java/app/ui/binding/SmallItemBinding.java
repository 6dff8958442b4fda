package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for rows with only a thumbnail and a title.
 */
public abstract class SmallItemBinding extends ViewDataBinding {
    public final ImageView imageThumb;
    public final TextView textTitle;

    public SmallItemBinding(Object obj, View view, int localFieldCount, ImageView imageThumb, TextView textTitle) {
        super(obj, view, localFieldCount);
        this.imageThumb = imageThumb;
        this.textTitle = textTitle;
    }
}
