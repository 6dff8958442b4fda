/*
 * Holds a close button, a motion layout, two texts and a divider for a layout binding. Two getters
 * return the button and the motion layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class MotionBaseBinding extends ViewDataBinding {
	
	public final ImageButton closeButton;
	public final MotionLayout motionLayout;
	public final TextView subtitleText;
	public final TextView titleText;
	public final View dividerView;
	
	/**
	 * Of the thirteen views passed in, only five are kept: closeButton, motionLayout, divider,
	 * textView01 as titleText and textView02 as subtitleText.
	 */
	public MotionBaseBinding(final Object bindingComponent, final View rootView, final int n, final ImageButton closeButton, final Guideline guideline03, final Guideline guideline04, final Guideline guideline05, final Guideline guideline06, final ImageView imageView01, final ImageView imageView02, final ImageView imageView03, final ImageView imageView04, final MotionLayout motionLayout, final TextView textView01, final TextView textView02, final View divider) {
		super(bindingComponent, rootView, n);
		this.closeButton = closeButton;
		this.motionLayout = motionLayout;
		this.subtitleText = textView02;
		this.titleText = textView01;
		this.dividerView = divider;
	}

	/**
	 * The next button and the motion root under their layout ids' names, as the intro reads them.
	 */
	public ImageButton getButtonNext() {
		// Returns the same button as the closeButton field.
		return closeButton;
	}

	public MotionLayout getMotionRoot() {
		return motionLayout;
	}
}
