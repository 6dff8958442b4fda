/*
 * Abstract base for a list screen with a progress bar, a recycler, an empty-message text and a
 * nested toolbar binding. A subclass hands in each one, and this class keeps it in a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView textEmptyMessage;
    public final ToolbarBaseBinding emptyState;
    // The same nested binding under the name the album-detail binding reads it by.
    public final ToolbarBaseBinding toolbar;

    /**
     * Subclasses must pass views in this order: progress bar, recycler, empty text, then the
     * nested binding.
     */
    public ProgressListBinding(Object obj, View view, int localFieldCount, ProgressBar progressBar, RecyclerView recyclerView, TextView emptyMessageText, ToolbarBaseBinding emptyToolbar) {
        super(obj, view, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textEmptyMessage = emptyMessageText;
        this.emptyState = emptyToolbar;
        this.toolbar = emptyToolbar;
    }
}
