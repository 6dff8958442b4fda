/*
 * Gives a seek or timer layout typed access to its icon, slider and time text. The constructor
 * hands the root to ViewDataBinding and stores each view twice, once under its own name and once
 * under an alias, so both sets of names refer to the same three objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class AbstractSeekBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final Slider seekSlider;
    public final TextView timeText;
    // The same views under their layout ids' names, as the timer dialog reads them.
    public final AppCompatImageView imageCloseTimer;
    public final Slider slider;
    public final TextView slideText;

    public AbstractSeekBinding(
            final Object bindingComponent,
            final View root,
            final int adapterChange,
            final AppCompatImageView iconImage,
            final Slider seekSlider,
            final TextView timeText,
            final AppCompatTextView detailText
    ) {
        super(bindingComponent, root, adapterChange);
        this.iconImage = iconImage;
        this.seekSlider = seekSlider;
        this.timeText = timeText;
        // The aliases come from the same arguments, so a change made through either name shows on
        // the one view.
        this.imageCloseTimer = iconImage;
        this.slider = seekSlider;
        this.slideText = timeText;
    }
}
