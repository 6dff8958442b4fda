/*
 * Abstract base that holds three images, a linear progress indicator, a progress bar and two
 * texts, all fixed in the constructor. The three images are also exposed under a second set of
 * names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class LoadingProgressBinding extends ViewDataBinding {
  public final AppCompatImageView firstImageView;

  public final AppCompatImageView secondImageView;

  public final AppCompatImageView thirdImageView;

  public final LinearProgressIndicator progressIndicator;

  public final ProgressBar progressBar;

  public final AppCompatTextView primaryTextView;

  public final AppCompatTextView secondaryTextView;

  // The same views under their layout ids' names, as the music mini player reads them.
  public final AppCompatImageView imageClose;

  public final AppCompatImageView imagePlay;

  public final AppCompatImageView imagePreview;

  public LoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImageView, AppCompatImageView secondImageView,
      AppCompatImageView thirdImageView, LinearProgressIndicator buttonBar,
      ProgressBar progressBar, AppCompatTextView primaryTextView,
      AppCompatTextView secondaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    // The parameter named buttonBar carries the LinearProgressIndicator that is stored as
    // progressIndicator.
    this.progressIndicator = buttonBar;
    this.progressBar = progressBar;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    // imageClose, imagePlay and imagePreview hold the first, second and third image passed in, so
    // the argument order a subclass uses decides which view each name reaches.
    this.imageClose = firstImageView;
    this.imagePlay = secondImageView;
    this.imagePreview = thirdImageView;
  }
}
