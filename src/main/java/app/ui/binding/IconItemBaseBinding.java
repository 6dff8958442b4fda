/*
 * Holds one image view as a fixed reference for an icon item layout binding; n passes unchanged to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconItemBaseBinding extends ViewDataBinding {
	
	public final ImageView iconImage;
	
	public IconItemBaseBinding(final Object bindingComponent, final View rootView, final int n, final ImageView iconImage) {
		super(bindingComponent, rootView, n);
		this.iconImage = iconImage;
	}
}
