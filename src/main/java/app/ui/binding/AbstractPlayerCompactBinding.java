/*
 * Gives the compact player layout typed access to its controls, track and queue lists, seek
 * slider, switch and three stacked views. A generated subclass maps the inflated views and calls
 * this constructor, which hands the root to ViewDataBinding and then assigns each field once. The
 * root MotionLayout is stored in two fields, so both names reach one object and code written
 * against either keeps working.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

public abstract class AbstractPlayerCompactBinding extends ViewDataBinding {

    public final ImageView castButton;
    public final ImageView nextButton;
    public final ImageView prevButton;
    public final ImageView repeatButton;
    public final MotionLayout rootLayout;
    // The same root under the name the video player binding reads it by.
    public final MotionLayout motionLayout;
    public final ImageView shuffleButton;
    /**
     * A Material Slider, whose value is a float rather than the int a SeekBar uses.
     */
    public final Slider seekSlider;
    public final RecyclerView trackRecycler;
    public final View topView;
    public final View middleView;
    public final View bottomView;
    public final ProgressBar progressBar;
    public final RecyclerView queueRecycler;
    public final ImageView thumbButton;
    public final ImageView thumbImage;
    public final ImageView coverImage;
    public final TextView titleText;
    public final SwitchCompat switchControl;

    /**
     * As in the full player binding, parameters are grouped by widget type, so same-typed
     * arguments can be swapped without a compile error. Of the three TextView arguments only the
     * second, titleText, is stored; titleTextView and progressText have no field here, nor do the
     * Flow and the Guidelines.
     */
    public AbstractPlayerCompactBinding(
            final Object bindingComponent,
            final View root,
            final int adapterChange,
            final Flow flow,
            final Guideline guideline,
            final Guideline guideline2,
            final ImageView nextButton,
            final ImageView prevButton,
            final ImageView shuffleButton,
            final ImageView repeatButton,
            final ImageView castButton,
            final ImageView thumbButton,
            final ImageView thumbImage,
            final ImageView coverImage,
            final MotionLayout rootLayout,
            final ProgressBar progressBar,
            final RecyclerView trackRecycler,
            final RecyclerView queueRecycler,
            final Slider seekSlider,
            final SwitchCompat switchControl,
            final TextView titleTextView,
            final TextView titleText,
            final TextView progressText,
            final View topView,
            final View middleView,
            final View bottomView
    ) {
        super(bindingComponent, root, adapterChange);
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.shuffleButton = shuffleButton;
        this.repeatButton = repeatButton;
        this.castButton = castButton;
        this.thumbButton = thumbButton;
        this.thumbImage = thumbImage;
        this.coverImage = coverImage;
        // Both assignments take the same argument, so rootLayout == motionLayout holds once
        // construction ends.
        this.rootLayout = rootLayout;
        this.motionLayout = rootLayout;
        this.progressBar = progressBar;
        this.trackRecycler = trackRecycler;
        this.queueRecycler = queueRecycler;
        this.seekSlider = seekSlider;
        this.switchControl = switchControl;
        this.titleText = titleText;
        this.topView = topView;
        this.middleView = middleView;
        this.bottomView = bottomView;
    }
}
