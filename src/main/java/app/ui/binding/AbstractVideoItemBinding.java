/*
 * Gives a video list item typed access to its cover view; the constructor receives five views from
 * a generated subclass, hands the root to ViewDataBinding and keeps only coverView in a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractVideoItemBinding extends ViewDataBinding {
    public final View coverView;

    public AbstractVideoItemBinding(
            final Object bindingComponent,
            final View root,
            final int adapterChange,
            final ImageView thumbImage,
            final ImageView selectIcon,
            final TextView titleText,
            final TextView descriptionText,
            final View coverView
    ) {
        super(bindingComponent, root, adapterChange);
        this.coverView = coverView;
    }
}
