/*
 * Row holder that keeps the item's data binding and hands the binding's root view to RecyclerView.
 */
package app.ui.adapter.item;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder<ItemDataBinding extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final ItemDataBinding binding;

    public BindingViewHolder(ItemDataBinding itemdatabinding) {
        // super must be called first, so the root view is taken before the parameter check runs.
        super(itemdatabinding.getRoot());
        Intrinsics.checkNotNullParameter(itemdatabinding, "itemBinding");
        this.binding = itemdatabinding;
    }
}
