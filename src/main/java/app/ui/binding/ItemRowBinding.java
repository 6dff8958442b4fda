/*
 * Abstract base for a row with an image, two texts and two divider views. Each is stored once, and
 * the image and texts are also exposed under a second set of names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final View firstDividerView;

  public final View secondDividerView;

  // The same views under the names the quick bookmark rows read.
  public final ImageView imagePrimary;
  public final TextView textPrimary;
  public final TextView textSecondary;

  public ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, TextView subtitleView, View firstDividerView,
      View secondDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.firstDividerView = firstDividerView;
    this.secondDividerView = secondDividerView;
    // The aliases hold the same final references as imageView, titleView and subtitleView, so both
    // names always point to the same view.
    this.imagePrimary = imageView;
    this.textPrimary = titleView;
    this.textSecondary = subtitleView;
  }
}
