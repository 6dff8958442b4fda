/*
 * Abstract data-binding base for a row with start and end images, an action image, a title and
 * subtitle, a divider and a background view, plus two alias fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    public final ImageView imageStart;

    public final ImageView imageEnd;

    public final ImageView imageAction;

    public final TextView textTitle;

    public final TextView textSubtitle;

    public final View dividerView;

    public final View backgroundView;

    // The same views under their layout ids' names, as the music adapters read them.
    public final ImageView imagePlayPreview;

    public final ImageView imageThumb;

    public PlayerControlsBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageStart, ImageView imageEnd, ImageView imageButton, TextView textTitle,
            TextView textSubtitle, View dividerView, View backgroundView) {
        super(bindingComponent, root, localFieldCount);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.imageAction = imageButton;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.dividerView = dividerView;
        this.backgroundView = backgroundView;
        // The aliases hold the very same objects, so a listener or image set through
        // imagePlayPreview or imageThumb shows on imageStart or imageAction, and the reverse.
        this.imagePlayPreview = imageStart;
        this.imageThumb = imageButton;
    }
}
