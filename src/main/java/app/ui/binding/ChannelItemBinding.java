/*
 * Abstract base for a channel row. It holds two image views and two text views set once in the
 * constructor, plus a mutable channel field for the CategoryWithChannel the row shows.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel;

public abstract class ChannelItemBinding extends ViewDataBinding {
  /**
   * Not final and not assigned in this class, so it stays null until a subclass or caller sets it.
   */
  public CategoryWithChannel channel;

  public final AppCompatImageView imageView;

  public final AppCompatImageView secondImageView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public ChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView secondImageView, AppCompatTextView titleView,
      AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
