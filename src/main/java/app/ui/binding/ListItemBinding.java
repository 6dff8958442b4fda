/*
 * Abstract data-binding base for a list row with an icon, an action image, a title, a subtitle and
 * a divider, each kept in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public final ImageView imageIcon;

    public final ImageView imageAction;

    public final TextView textTitle;

    public final TextView textSubtitle;

    public final View dividerView;

    public ListItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageIcon,
            ImageView imageButton, TextView textTitle, TextView textSubtitle, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        // Callers pass the action image as imageButton, and code reads it back through
        // imageAction.
        this.imageAction = imageButton;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.dividerView = dividerView;
    }
}
