/*
 * Abstract binding for the IPTV player screen. It holds the motion layout, the cast, close, play,
 * queue and volume icons, the track and queue lists, the texts and the container views. A subclass
 * locates these views and passes them to the constructor, which stores most of them and exposes
 * six a second time under alternate names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlayerBaseBinding extends ViewDataBinding {
    public final ImageView castImage;
    public final ImageView closeImage;
    public final ImageView playImage;
    public final ImageView queueImage;
    public final ImageView trackThumbImage;
    public final ImageView volumeImage;
    /**
     * In PlayerBinding2 this is the root view, taken from slot 0.
     */
    public final MotionLayout motionLayout;
    public final RecyclerView queueRecycler;
    public final RecyclerView trackRecycler;
    public final AppCompatTextView categoryText;
    public final TextView trackArtistText;
    public final TextView trackTitleText;
    public final View activeTrackView;
    public final View controlContainer;
    public final View coverView;
    public final View queueContainer;
    public final View toolbarView;
    // The same views under the names the IPTV player reads them by.
    public final ImageView imageVolume;
    public final RecyclerView recyclerTrack;
    public final ImageView imageCast;
    public final ImageView imageClose;
    public final ImageView imagePlay;
    public final MotionLayout motionIptvPlayer;

    /**
     * The argument order is fixed and must match the casts in the subclass. queueImage1 is stored
     * as queueImage, and the two guideline arguments and titleText get no field here.
     */
    public PlayerBaseBinding(Object bindingComponent, View root, int localFieldCount,Guideline guidelineH01, Guideline guidelineH03, ImageView castImage,
                                 ImageView closeImage, ImageView playImage, ImageView queueImage1, ImageView trackThumbImage, ImageView volumeImage,
                                 MotionLayout motionLayout, RecyclerView queueRecycler, RecyclerView trackRecycler, AppCompatTextView categoryText, TextView titleText,
                                 TextView trackArtistText, TextView trackTitleText, View activeTrackView, View controlContainer, View coverView, View queueContainer,
                                 View toolbarView) {
        super(bindingComponent, root, localFieldCount);
        this.castImage = castImage;
        this.closeImage = closeImage;
        this.playImage = playImage;
        this.queueImage = queueImage1;
        this.trackThumbImage = trackThumbImage;
        this.volumeImage = volumeImage;
        this.motionLayout = motionLayout;
        this.queueRecycler = queueRecycler;
        this.trackRecycler = trackRecycler;
        this.categoryText = categoryText;
        this.trackArtistText = trackArtistText;
        this.trackTitleText = trackTitleText;
        this.activeTrackView = activeTrackView;
        this.controlContainer = controlContainer;
        this.coverView = coverView;
        this.queueContainer = queueContainer;
        this.toolbarView = toolbarView;
        // The aliases are assigned from the same parameters as the primary fields, so both names
        // refer to one view. Changing only one of the two assignments would split them.
        this.imageVolume = volumeImage;
        this.recyclerTrack = trackRecycler;
        this.imageCast = castImage;
        this.imageClose = closeImage;
        this.imagePlay = playImage;
        this.motionIptvPlayer = motionLayout;
    }
}
