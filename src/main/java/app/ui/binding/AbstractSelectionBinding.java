/*
 * Gives a list selection screen typed access to its header, back and delete buttons, select-all
 * controls and RecyclerView. A generated subclass maps the views and calls the constructor, which
 * hands the root to ViewDataBinding and assigns the fields. Four views are stored a second time
 * under alias names.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSelectionBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;
    public final AppCompatImageView deleteButton;
    public final View dividerView;
    public final View headerView;
    public final RecyclerView recyclerView;
    public final View selectAllContainer;
    public final AppCompatImageView selectAllIcon;
    // The same views under the names the channel edit screen reads them by.
    public final AppCompatImageView imageBack;
    public final AppCompatImageView imageDelete;
    public final View viewSelectAll;
    public final AppCompatImageView selectAll;

    /**
     * Argument order is back, delete, select-all icon, recycler, two text views, header, divider,
     * select-all container; the two text views have no field here. Aliases pair imageBack with
     * backButton, imageDelete with deleteButton, viewSelectAll with selectAllContainer and
     * selectAll with selectAllIcon.
     */
    public AbstractSelectionBinding(final Object bindingComponent, final View root, final int adapterChange, final AppCompatImageView backButton, final AppCompatImageView deleteButton, final AppCompatImageView selectAllIcon, final RecyclerView recyclerView, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final View headerView, final View dividerView, final View selectAllContainer) {
        super(bindingComponent, root, adapterChange);
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.selectAllIcon = selectAllIcon;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
        this.dividerView = dividerView;
        this.selectAllContainer = selectAllContainer;
        this.imageBack = backButton;
        this.imageDelete = deleteButton;
        this.viewSelectAll = selectAllContainer;
        this.selectAll = selectAllIcon;
    }
}
