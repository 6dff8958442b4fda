/*
 * Abstract base for row bindings that hold a thumbnail image plus title and artist texts.
 * Subclasses find the views and pass them in, and this class keeps them in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    public final ImageView imageThumb;
    public final TextView textArtist;
    public final TextView textTitle;

    public ItemBinding(Object obj, View view, int localFieldCount, ImageView imageThumb, TextView textArtist, TextView textTitle) {
        super(obj, view, localFieldCount);
        this.imageThumb = imageThumb;
        this.textArtist = textArtist;
        this.textTitle = textTitle;
    }
}
