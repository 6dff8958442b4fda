/*
 * Base for a progress item layout, holding icon, thumbnail and close images, a
 * LinearProgressIndicator, a ProgressBar and title and subtitle texts. Each constructor argument
 * is stored in the field of the same role, so a subclass must pass its views in this exact order;
 * two views of the same type in swapped positions would still compile.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final AppCompatImageView thumbView;

    public final AppCompatImageView closeView;

    public final LinearProgressIndicator progressIndicator;

    public final ProgressBar loadingBar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public ProgressBaseBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final AppCompatImageView iconView, final AppCompatImageView thumbView, final AppCompatImageView closeView, final LinearProgressIndicator progressIndicator, final ProgressBar loadingBar, final AppCompatTextView titleText, final AppCompatTextView subtitleText) {
        // The fields are final, so they are fixed once this constructor returns.
        super(dataBindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.thumbView = thumbView;
        this.closeView = closeView;
        this.progressIndicator = progressIndicator;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
