/*
 * Holds the toolbar's buttons, back image and container as fixed references, plus the view model a
 * subclass binds them to. Several public fields are second names for the same views, so code using
 * either name acts on one view. getViewModel returns whatever a subclass stored in viewModel;
 * setViewModel is left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ToolbarViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
	
	public final MaterialButton albumButton;
	public final MaterialButton closeButton;
	public final ConstraintLayout containerLayout;
	protected ToolbarViewModel viewModel;
	public final MaterialButton shareButton;
	public final ImageView backImage;
	// The same views under their layout ids' names, as the album screens read them.
	public final ImageView imageBack;
	public final MaterialButton buttonCancel;
	public final MaterialButton buttonCast;
	public final MaterialButton textSelect;
	public final MaterialButton actionButton;
	
	/**
	 * Argument order is album, close, back image, container, share.
	 */
	public ToolbarBaseBinding(final Object bindingComponent, final View rootView, final int n, final MaterialButton albumButton, final MaterialButton closeButton, final ImageView backImage, final ConstraintLayout containerLayout, final MaterialButton shareButton) {
		super(bindingComponent, rootView, n);
		this.albumButton = albumButton;
		this.closeButton = closeButton;
		this.backImage = backImage;
		this.containerLayout = containerLayout;
		this.shareButton = shareButton;
		this.imageBack = backImage;
		// buttonCancel is albumButton, textSelect is closeButton, and both buttonCast and
		// actionButton are shareButton.
		this.buttonCancel = albumButton;
		this.buttonCast = shareButton;
		this.textSelect = closeButton;
		this.actionButton = shareButton;
	}
	
	public abstract void setViewModel(final ToolbarViewModel viewModel);

	/**
	 * The model set last; screens set it through setViewModel, so the buttons rebind.
	 */
	public ToolbarViewModel getViewModel() {
		// This is null until a subclass assigns viewModel.
		return viewModel;
	}
}
