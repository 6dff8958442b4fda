/*
 * Abstract base that keeps references to a screen's views, so code holding the binding can reach
 * them by field. These include icons, a progress bar, a recycler, a volume slider, a switch,
 * several texts and spacer views. A subclass finds the views and passes them to the constructor.
 * This class declares no variables and performs no binding itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

public abstract class SettingsBinding2 extends ViewDataBinding {

    /**
     * Each field is set once in the constructor from the argument of the same name, so it refers
     * to whatever view the subclass passed, null included.
     */
    public final ImageView iconBack;
    public final ImageView iconPlay;
    public final ImageView iconNext;
    public final ImageView iconPrevious;
    public final ImageView iconShuffle;
    public final ImageView iconRepeat;
    public final ImageView iconCover;
    public final ImageView iconEmpty;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * A Material Slider; reading or setting its value goes through the Slider API, not through
     * this binding.
     */
    public final Slider sliderVolume;
    public final SwitchCompat switchEnabled;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textSummary;
    public final TextView textFooter;
    public final View viewDivider;
    public final View viewTop;
    public final View viewBottom;

    /**
     * Parameter order is the contract for subclasses: flow and guidelines first, then icons,
     * progress bar, recycler, slider, switch, texts and views, in exactly the order the arguments
     * must be given.
     */
    public SettingsBinding2(
        Object obj,
        View view,
        int localFieldCount,
        Flow flowActions,
        Guideline guideOffset,
        Guideline guideEnd,
        ImageView iconBack,
        ImageView iconPlay,
        ImageView iconNext,
        ImageView iconPrevious,
        ImageView imageOption,
        ImageView iconShuffle,
        ImageView iconRepeat,
        ImageView iconCover,
        ImageView iconEmpty,
        ProgressBar progressBar,
        RecyclerView recyclerView,
        Slider sliderVolume,
        SwitchCompat switchEnabled,
        TextView textTitle,
        TextView textLabel,
        TextView textSubtitle,
        TextView textSummary,
        TextView textFooter,
        View viewDivider,
        View viewTop,
        View viewBottom) {
            super(obj, view, localFieldCount);
            this.iconBack = iconBack;
            this.iconPlay = iconPlay;
            this.iconNext = iconNext;
            this.iconPrevious = iconPrevious;
            this.iconShuffle = iconShuffle;
            this.iconRepeat = iconRepeat;
            this.iconCover = iconCover;
            this.iconEmpty = iconEmpty;
            this.progressBar = progressBar;
            this.recyclerView = recyclerView;
            this.sliderVolume = sliderVolume;
            this.switchEnabled = switchEnabled;
            this.textTitle = textTitle;
            this.textSubtitle = textSubtitle;
            this.textSummary = textSummary;
            this.textFooter = textFooter;
            this.viewDivider = viewDivider;
            this.viewTop = viewTop;
            this.viewBottom = viewBottom;
    }
}
