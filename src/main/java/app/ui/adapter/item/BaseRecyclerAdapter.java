/*
 * Data-bound RecyclerView adapter over an in-memory list. setItems replaces the contents and
 * refreshes every row, and onCreateViewHolder inflates layoutRes2 into a binding held by a
 * BindingViewHolder. Each bind sets the item variable and then calls the subclass's bindData,
 * except that a non-empty payload list goes through bindWithPayloads, bindPayloads and
 * bindItemPartial, and the last of these is empty here.
 */
package app.ui.adapter.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import cast.screenmirroring.smarttv.chromecast.BR;

public abstract class BaseRecyclerAdapter<T, ItemDataBinding extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<ItemDataBinding>> {
    public final int layoutRes2;
    /**
     * setItems clears and refills this list in place rather than replacing it.
     */
    public final List<T> items;

    public BaseRecyclerAdapter(int i) {
        this.layoutRes2 = i;
        this.items = new ArrayList();
    }

    /**
     * Called for every full bind, after the item variable is set, with the row position.
     */
    public abstract void bindData(ItemDataBinding itemdatabinding, T t, int i);

    /**
     * A subclass may override this to read the payloads directly; the default forwards them to the
     * bindPayloads chain.
     */
    public void bindWithPayloads(ItemDataBinding itemdatabinding, T t, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(itemdatabinding, "<this>");
        Intrinsics.checkNotNullParameter(list, "payloads");
        bindPayloads(itemdatabinding, t, i, list);
    }

    /**
     * The payload hook under the names the subclasses override: bindWithPayloads hands over to
     * bindPayloads, which hands over to bindItemPartial; both are empty here.
     */
    public void bindPayloads(ItemDataBinding itemdatabinding, Object item, int i, List<Object> list) {
        bindItemPartial(itemdatabinding, item, i, list);
    }

    public void bindItemPartial(ItemDataBinding itemdatabinding, Object item, int i, List<Object> list) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BindingViewHolder<ItemDataBinding> bindingViewHolder, int i) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        T obj = this.items.get(i);
        // Each item layout declares the item variable.
        bindingViewHolder.binding.setVariable(BR.item, obj);
        bindData(bindingViewHolder.binding, obj, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BindingViewHolder<ItemDataBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent, since RecyclerView attaches the row view
        // itself.
        ViewDataBinding b = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), this.layoutRes2, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(b, "itemDataBinding");
        return new BindingViewHolder<>((ItemDataBinding) b);
    }

    public final void setItems(List<? extends T> list) {
        // The list is cleared first, so a null argument leaves the adapter empty instead of
        // keeping the old items.
        this.items.clear();
        if (list == null) {
            list = (List) EmptyList.INSTANCE;
        }
        this.items.addAll(list);
        // Every row is rebound because no finer-grained change notification is sent.
        notifyDataSetChanged();
    }

    /**
     * Shared by the payload overload of onBindViewHolder. An empty payload list means a full
     * rebind; otherwise only the payload path runs and bindData is skipped.
     */
    public void bindViewHolder(BindingViewHolder<ItemDataBinding> bindingViewHolder, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        T obj = this.items.get(i);
        bindingViewHolder.binding.setVariable(BR.item, obj);
        if (list.isEmpty()) {
            bindData(bindingViewHolder.binding, obj, i);
        } else {
            bindWithPayloads(bindingViewHolder.binding, obj, i, list);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(BindingViewHolder<ItemDataBinding> bindingViewHolder, int i, List<Object> list) {
        bindViewHolder(bindingViewHolder, i, list);
    }
}
