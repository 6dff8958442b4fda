/*
 * Abstract base that keeps references to the views of a media screen; a subclass constructor finds
 * the views and passes them in. Several views are stored twice, once under a player name and once
 * under an alias for purchase-screen code, so both fields point at the same object. The selected
 * state lives in isSelected and is read through getSelected, while setSelected is left to the
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlayerControlsBinding2 extends ViewDataBinding {

    /**
     * Backs getSelected. This class never writes it, so its value comes from subclass code or from
     * direct writes to the public field.
     */
    public boolean isSelected;

    /**
     * Transport buttons; all four also serve as the four price buttons declared below.
     */
    public final ImageButton buttonPlay;
    public final ImageButton buttonNext;
    public final ImageButton buttonPrevious;
    public final ImageButton buttonRepeat;
    public final View viewControls;
    public final View viewOverlay;
    /**
     * Also exposed as imageClose.
     */
    public final ImageView imageCover;
    public final RecyclerView recyclerQueue;
    /**
     * textAlbum and textArtist also serve as textActionPolicy and textActionTerm.
     */
    public final TextView textAlbum;
    public final TextView textArtist;
    public final TextView textCodec;
    public final TextView textDuration;
    public final TextView textElapsed;
    public final TextView textRemaining;
    public final TextView textLyrics;
    public final TextView textGenre;
    public final TextView textYear;
    public final TextView textSize;
    public final TextView textBitrate;
    public final TextView textTitle;
    /**
     * A VideoView for previews; this class only keeps the reference and never starts or stops
     * playback.
     */
    public final VideoView videoPreview;
    public final View viewLoading;
    // The same views under the names the purchase screen reads them by.
    public final ImageView imageClose;
    public final ImageButton buttonPriceTop01;
    public final ImageButton buttonPriceTop02;
    public final ImageButton buttonPriceBottom01;
    public final ImageButton buttonPriceBottom02;
    public final TextView textActionPolicy;
    public final TextView textActionTerm;

    /**
     * The parameter list fixes the order in which subclass constructors must pass views. Each kept
     * view is assigned to its field, and the aliases reuse the same references.
     */
    public PlayerControlsBinding2(
        Object obj,
        View view,
        int localFieldCount,
        ImageButton buttonPlay,
        ImageButton buttonNext,
        ImageButton buttonPrevious,
        ImageButton buttonRepeat,
        View viewControls,
        View viewOverlay,
        ImageView imageOption,
        ImageView imageClose,
        ImageView imageBack,
        ImageView imageQueue,
        Guideline guideOffset,
        Guideline guideEnd,
        ImageView imageCover,
        ImageView imagePlaceholder,
        RecyclerView recyclerQueue,
        NestedScrollView scrollInfo,
        TextView textAlbum,
        TextView textArtist,
        TextView textCodec,
        TextView textDuration,
        TextView textKey,
        TextView textElapsed,
        TextView textRemaining,
        TextView textEq,
        TextView textLyrics,
        TextView textGenre,
        TextView textLabelBitrate,
        TextView textLabelCodec,
        TextView textYear,
        TextView textSize,
        TextView textBitrate,
        TextView textTitle,
        TextView textLabelSize,
        TextView textLabelYear,
        TextView textLabelScale,
        TextView textLabelTitle,
        VideoView videoPreview,
        View viewLoading) {
            super(obj, view, localFieldCount);
            this.buttonPlay = buttonPlay;
            this.buttonNext = buttonNext;
            this.buttonPrevious = buttonPrevious;
            this.buttonRepeat = buttonRepeat;
            this.viewControls = viewControls;
            this.viewOverlay = viewOverlay;
            this.imageCover = imageCover;
            this.recyclerQueue = recyclerQueue;
            this.textAlbum = textAlbum;
            this.textArtist = textArtist;
            this.textElapsed = textElapsed;
            this.textRemaining = textRemaining;
            this.textLyrics = textLyrics;
            this.textGenre = textGenre;
            this.textYear = textYear;
            this.textSize = textSize;
            this.textBitrate = textBitrate;
            this.textCodec = textCodec;
            this.textDuration = textDuration;
            this.textTitle = textTitle;
            this.videoPreview = videoPreview;
            this.viewLoading = viewLoading;
            this.imageClose = imageCover;
            this.buttonPriceTop01 = buttonPrevious;
            this.buttonPriceTop02 = buttonRepeat;
            this.buttonPriceBottom01 = buttonPlay;
            this.buttonPriceBottom02 = buttonNext;
            this.textActionPolicy = textAlbum;
            this.textActionTerm = textArtist;
    }


    /**
     * Left to the subclass, which decides how a new selection reaches isSelected and the views.
     */
    public abstract void setSelected(boolean selected);

    /**
     * Returns the stored flag unchanged; it starts false, Java's default for a boolean field.
     */
    public boolean getSelected() {
        return isSelected;
    }
}
