/*
 * Holds the five widgets of a channel info layout as typed fields; a generated subclass maps the
 * layout and passes the views in, and the constructor hands the root to ViewDataBinding and then
 * stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractChannelInfoBinding extends ViewDataBinding {
    public final TextView countText;
    public final TextView dateText;
    public final TextView genreText;
    public final TextView nameText;
    public final RatingBar ratingBar;

    /**
     * Arguments come in the order name, rating, genre, count, date, which differs from the field
     * order, so a caller must match them by position.
     */
    public AbstractChannelInfoBinding(
            final Object bindingComponent,
            final View root,
            final int adapterChange,
            final TextView nameText,
            final RatingBar ratingBar,
            final TextView genreText,
            final TextView countText,
            final TextView dateText
    ) {
        super(bindingComponent, root, adapterChange);
        this.nameText = nameText;
        this.ratingBar = ratingBar;
        this.genreText = genreText;
        this.countText = countText;
        this.dateText = dateText;
    }
}
