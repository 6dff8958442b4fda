/*
 * Keeps typed references to the views of a playback control layout, which a subclass constructor
 * hands in once and callers then read as final fields. It holds no state beyond these references
 * and adds no binding logic; the binding component, root and observable field count go straight to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class ControlBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView closeImage;
    public final androidx.appcompat.widget.AppCompatImageView settingsImage;
    public final android.widget.ImageView backImage;
    public final android.widget.ImageView castImage;
    public final androidx.appcompat.widget.AppCompatImageView addImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final android.view.View queueContainer;
    public final android.view.View controlContainer;
    public final android.view.View queueOption;
    public final android.view.View playerView;
    public final android.view.View progressView;

    /**
     * Fields are filled by the assignments below, not by matching names. settingsImage holds
     * imageAdd, castImage holds imageVolume, addImage holds guidelineV01 and titleText holds
     * textAutoPlay. queueContainer holds viewControlContainer and controlContainer holds
     * viewQueueContainer, so check this mapping before using a field for a particular view.
     */
    public ControlBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.constraintlayout.helper.widget.Flow flowControl, android.widget.ImageView imageClose, androidx.appcompat.widget.AppCompatImageView imageAdd, androidx.appcompat.widget.AppCompatImageView imageCast, androidx.appcompat.widget.AppCompatImageView imageQueue, android.widget.ImageView imageSeekRewind, androidx.appcompat.widget.AppCompatImageView imagePlay, androidx.appcompat.widget.AppCompatImageView imageSeekForward, android.widget.ImageView imageVolume, androidx.appcompat.widget.AppCompatImageView guidelineV01, android.widget.Space guidelineV02,
            androidx.appcompat.widget.AppCompatTextView textAutoPlay, androidx.appcompat.widget.AppCompatTextView textTime, androidx.appcompat.widget.AppCompatTextView textTitle, android.view.View viewControlContainer, android.view.View viewQueueContainer, android.view.View viewQueueOption, android.view.View viewPlayer, android.view.View viewProgress) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = imageClose;
        this.settingsImage = imageAdd;
        this.backImage = imageSeekRewind;
        this.castImage = imageVolume;
        this.addImage = guidelineV01;
        this.titleText = textAutoPlay;
        this.queueContainer = viewControlContainer;
        this.controlContainer = viewQueueContainer;
        this.queueOption = viewQueueOption;
        this.playerView = viewPlayer;
        this.progressView = viewProgress;
    }
}
