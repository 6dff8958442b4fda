/*
 * Abstract data-binding base for a layout that pairs a ProgressBar with a RecyclerView, both
 * exposed as public final fields set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public LoadingListBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
