/*
 * Holds the thumbnail, icon, title, artist and two container views of a list item as fixed
 * references for a layout binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
	
	public final TextView artistText;
	public final View containerView;
	public final ImageView iconImage;
	public final View headerView;
	public final ImageView thumbImage;
	public final TextView titleText;
	// The same view under its layout id's name, as the queue adapters read it.
	public final ImageView imageThumb;
	
	/**
	 * headerView takes the container argument and containerView takes contentView, and imageThumb
	 * refers to the iconImage argument, so callers must pass views in parameter order.
	 */
	public ItemBaseBinding(final Object bindingComponent, final View rootView, final int n, final ImageView thumbImage, final ImageView iconImage, final TextView titleText, final TextView artistText, final View container, final View contentView) {
		super(bindingComponent, rootView, n);
		this.thumbImage = thumbImage;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.artistText = artistText;
		this.headerView = container;
		this.containerView = contentView;
		this.imageThumb = iconImage;
	}
}
