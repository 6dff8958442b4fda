/*
 * Gives the full-screen player layout typed access to its widgets: toolbar, track and queue lists,
 * time slider, progress text and the row of playback buttons. A generated subclass such as
 * PlayerBinding3 maps the inflated views into an array and calls this constructor with them. The
 * constructor first passes the root and binding info to ViewDataBinding and then assigns each
 * field once. Nothing here binds data; the final fields are read by screen code.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

public abstract class AbstractPlayerBinding extends ViewDataBinding {

    public final View activeTrackView;
    public final ImageView addButton;
    public final TextView artistText;
    public final ProgressBar bufferingIndicator;
    public final ImageView castButton;
    public final View controlContainer;
    public final View coverView;
    public final ImageView closeButton;
    public final TextView progressText;
    public final View queueContainer;
    public final RecyclerView queueRecycler;
    public final ImageView playButton;
    public final ImageView queueButton;
    public final ImageView repeatButton;
    public final RecyclerView trackRecycler;
    /**
     * Typed as MotionLayout so its transition methods can be called without a cast.
     */
    public final MotionLayout rootLayout;
    public final ImageView shuffleButton;
    public final Slider timeSlider;
    public final ImageView thumbImage;
    public final TextView trackTitleText;
    public final View toolbarView;
    public final ImageView volumeButton;

    /**
     * Parameters are grouped by widget type rather than field order, and many share a type, such
     * as nine ImageViews in a row, so swapping two of them still compiles; the subclass's array
     * indexes are the only thing tying each argument to its view. The Flow, the two Guidelines and
     * textTrackTitle have no field here.
     */
    public AbstractPlayerBinding(
            final Object bindingComponent,
            final View root,
            final int adapterChange,
            final Flow flow,
            final Guideline guideline,
            final Guideline guideline2,
            final ImageView addButton,
            final ImageView castButton,
            final ImageView closeButton,
            final ImageView playButton,
            final ImageView queueButton,
            final ImageView repeatButton,
            final ImageView shuffleButton,
            final ImageView thumbImage,
            final ImageView volumeButton,
            final MotionLayout rootLayout,
            final ProgressBar bufferingIndicator,
            final RecyclerView queueRecycler,
            final RecyclerView trackRecycler,
            final Slider timeSlider,
            final TextView progressText,
            final TextView textTrackTitle,
            final TextView artistText,
            final TextView trackTitleText,
            final View activeTrackView,
            final View controlContainer,
            final View coverView,
            final View queueContainer,
            final View toolbarView
    ) {
        super(bindingComponent, root, adapterChange);
        this.addButton = addButton;
        this.castButton = castButton;
        this.closeButton = closeButton;
        this.playButton = playButton;
        this.queueButton = queueButton;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
        this.thumbImage = thumbImage;
        this.volumeButton = volumeButton;
        this.rootLayout = rootLayout;
        this.bufferingIndicator = bufferingIndicator;
        this.queueRecycler = queueRecycler;
        this.trackRecycler = trackRecycler;
        this.timeSlider = timeSlider;
        this.progressText = progressText;
        this.artistText = artistText;
        this.trackTitleText = trackTitleText;
        this.activeTrackView = activeTrackView;
        this.controlContainer = controlContainer;
        this.coverView = coverView;
        this.queueContainer = queueContainer;
        this.toolbarView = toolbarView;
    }
}
