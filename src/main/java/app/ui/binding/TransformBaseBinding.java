/*
 * Gathers the controls of a photo screen as final fields for a subclass that supplies the inflated
 * views. These are the add, cast, close, flip, more, play, rotate and timer images, a progress
 * indicator, photo and preview RecyclerViews, a bottom background and an expand view. Every
 * control except the progress indicator, bottom background and expand view is stored twice: once
 * under a button-style name and once under an image- or recycler-style name. Both sets of names
 * reach identical view objects. Nothing is bound; the fields only give callers typed access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class TransformBaseBinding extends ViewDataBinding {

    public final AppCompatImageView addButton;
    public final View bottomBackground;
    public final ImageView castButton;
    public final ImageView closeButton;
    public final View expandButton;
    public final AppCompatImageView flipHorizontalButton;
    public final AppCompatImageView flipVerticalButton;
    public final AppCompatImageView moreButton;
    public final AppCompatImageView playButton;
    public final AppCompatImageView rotateLeftButton;
    public final AppCompatImageView rotateRightButton;
    public final AppCompatImageView timerButton;

    public final LinearProgressIndicator progressBar;
    public final RecyclerView photoRecycler;
    public final RecyclerView previewRecycler;
    // The same views under their layout ids' names, as the photo player reads them.
    public final AppCompatImageView imageAdd;
    public final ImageView imageCast;
    public final ImageView imageClose;
    public final AppCompatImageView imageFlipHorizontal;
    public final AppCompatImageView imageFlipVertical;
    public final AppCompatImageView imageMore;
    public final AppCompatImageView imagePlay;
    public final AppCompatImageView imageRotateLeft;
    public final AppCompatImageView imageRotateRight;
    public final AppCompatImageView imageTimer;
    public final RecyclerView recyclerPhoto;
    public final RecyclerView recyclerPreview;

    /**
     * After the first three arguments come a Flow and two Guidelines, then the add, cast and close
     * images, horizontal and vertical flip, more, play, rotate left and right, timer, the progress
     * indicator, the photo and preview recyclers, a TextView, and finally the bottom background
     * and expand view.
     */
    public TransformBaseBinding(Object obj, View view, int i, Flow flow, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, ImageView imageView, ImageView imageView2, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, LinearProgressIndicator linearProgressIndicator, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, View view2, View view3) {
        super(obj, view, i);
        this.addButton = appCompatImageView;
        this.castButton = imageView;
        this.closeButton = imageView2;
        this.flipHorizontalButton = appCompatImageView2;
        this.flipVerticalButton = appCompatImageView3;
        this.moreButton = appCompatImageView4;
        this.playButton = appCompatImageView5;
        this.rotateLeftButton = appCompatImageView6;
        this.rotateRightButton = appCompatImageView7;
        this.timerButton = appCompatImageView8;
        this.progressBar = linearProgressIndicator;
        this.photoRecycler = recyclerView;
        this.previewRecycler = recyclerView2;
        // The last two View arguments are the bottom background, then the expand view; swapping
        // them at a call site would put each view on the other's field.
        this.bottomBackground = view2;
        this.expandButton = view3;
        // The second names are assigned from the same arguments, not from the first fields, so for
        // any construction both sets match.
        this.imageAdd = appCompatImageView;
        this.imageCast = imageView;
        this.imageClose = imageView2;
        this.imageFlipHorizontal = appCompatImageView2;
        this.imageFlipVertical = appCompatImageView3;
        this.imageMore = appCompatImageView4;
        this.imagePlay = appCompatImageView5;
        this.imageRotateLeft = appCompatImageView6;
        this.imageRotateRight = appCompatImageView7;
        this.imageTimer = appCompatImageView8;
        this.recyclerPhoto = recyclerView;
        this.recyclerPreview = recyclerView2;
    }
}
