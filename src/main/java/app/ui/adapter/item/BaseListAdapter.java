package app.ui.adapter.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diffing list adapter that inflates one layout and binds each item into the data-binding variable
 * with id 5.
 */
public abstract class BaseListAdapter<T, ItemDataBinding extends ViewDataBinding> extends androidx.recyclerview.widget.ListAdapter<T, BindingViewHolder<ItemDataBinding>> {
    public final int bindingVariableId;
    public final int layoutRes;

    public BaseListAdapter(int i, DiffUtil.ItemCallback<T> dVar) {
        super(dVar);
        Intrinsics.checkNotNullParameter(dVar, "itemCallback");
        this.layoutRes = i;
        this.bindingVariableId = 5;
    }

    /**
     * Hook with no body; subclasses override it to bind extra views on a full bind.
     */
    public void bindData(ItemDataBinding itemdatabinding, T t, int i) {
        Intrinsics.checkNotNullParameter(itemdatabinding, "<this>");
    }

    public void bindWithPayloads(ItemDataBinding itemdatabinding, T t, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(itemdatabinding, "<this>");
        Intrinsics.checkNotNullParameter(list, "payloads");
        bindPayloads(itemdatabinding, t, i, list);
    }

    /**
     * Full-bind hook under the name a subclass may route its bindData to; empty here.
     */
    public void bind(ItemDataBinding itemdatabinding, Object item, int i) {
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

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemDataBinding> bindingViewHolder, int i) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // The item is set on the binding before bindData, so the subclass sees the binding already
        // filled.
        bindingViewHolder.binding.setVariable(this.bindingVariableId, getItem(i));
        bindData(bindingViewHolder.binding, getItem(i), i);
    }

    @Override
    public BindingViewHolder<ItemDataBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding b = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), this.layoutRes, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(\n            LayoutInflater.from(parent.context),\n            layoutRes, parent, false\n        )");
        return new BindingViewHolder<>((ItemDataBinding) b);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemDataBinding> bindingViewHolder, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        T item = getItem(i);
        bindingViewHolder.binding.setVariable(this.bindingVariableId, item);
        // An empty payload list means a full rebind; otherwise only the partial payload update
        // runs.
        if (list.isEmpty()) {
            bindData(bindingViewHolder.binding, item, i);
        } else {
            bindWithPayloads(bindingViewHolder.binding, item, i, list);
        }
    }

    /**
     * A null list is treated as empty. The copy gives the differ a fresh list each time, so the
     * identity check below never skips a submit.
     */
    public void submitList(List<T> list) {
        if (list == null) {
            list = (List) EmptyList.INSTANCE;
        }
        List<T> arrayList = new ArrayList<>(list);
        // The generation counter lets a background diff that finishes late be dropped in favour of
        // a newer submit.
        // With no previous list the items are inserted all at once, and no diff is computed.
        // An existing list is diffed on the background executor, and the result is applied
        // later.
        super.submitList(arrayList);
    }
}
