/*
 * Holds a progress bar and a recycler view as fixed public references for a layout binding, set
 * once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AlbumDetailBaseBinding extends ViewDataBinding {
	
	public final ProgressBar progressBar;
	public final RecyclerView recyclerView;
	
	/**
	 * The int n goes unchanged to the ViewDataBinding constructor.
	 */
	public AlbumDetailBaseBinding(final Object bindingComponent, final View rootView, final int n, final ProgressBar progressBar, final RecyclerView recyclerView) {
		super(bindingComponent, rootView, n);
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
	}
}
