/*
 * Holds a message text and two material buttons as fixed references for a layout binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {
	
	public final TextView messageText;
	public final MaterialButton primaryButton;
	public final MaterialButton secondaryButton;
	
	/**
	 * Arguments come in the order primary, secondary, message, which differs from the field order;
	 * n goes unchanged to ViewDataBinding.
	 */
	public ButtonTextBaseBinding(final Object bindingComponent, final View rootView, final int n, final MaterialButton primaryButton, final MaterialButton secondaryButton, final TextView messageText) {
		super(bindingComponent, rootView, n);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.messageText = messageText;
	}
}
