package app.ui.adapter.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import c1.j.b.g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;

import y0.y.c.q.d;

/**
 * Diffing list adapter that inflates one layout and binds each item into the data-binding variable
 * with id 5.
 */
public abstract class BaseListAdapter<T, ItemDataBinding extends ViewDataBinding> extends y0.y.c.x<T, BindingViewHolder<ItemDataBinding>> {
    public final int bindingVariableId;
    public final int layoutRes;

    public BaseListAdapter(int i, d<T> dVar) {
        super(dVar);
        g.e(dVar, "itemCallback");
        this.layoutRes = i;
        this.bindingVariableId = 5;
    }

    /**
     * Hook with no body; subclasses override it to bind extra views on a full bind.
     */
    public void bindData(ItemDataBinding itemdatabinding, T t, int i) {
        g.e(itemdatabinding, "<this>");
    }

    public void bindWithPayloads(ItemDataBinding itemdatabinding, T t, int i, List<Object> list) {
        g.e(itemdatabinding, "<this>");
        g.e(list, "payloads");
    }

    @Override
    public void j(BindingViewHolder<ItemDataBinding> bindingViewHolder, int i) {
        g.e(bindingViewHolder, "holder");
        // The item is set on the binding before bindData, so the subclass sees the binding already
        // filled.
        bindingViewHolder.binding.p(this.bindingVariableId, this.c.g.get(i));
        bindData(bindingViewHolder.binding, this.c.g.get(i), i);
    }

    @Override
    public BindingViewHolder<ItemDataBinding> l(ViewGroup viewGroup, int i) {
        g.e(viewGroup, "parent");
        g.e(viewGroup, "parent");
        ViewDataBinding b = y0.l.e.b(LayoutInflater.from(viewGroup.getContext()), this.layoutRes, viewGroup, false);
        g.d(b, "inflate(\n            LayoutInflater.from(parent.context),\n            layoutRes, parent, false\n        )");
        return new BindingViewHolder<>((ItemDataBinding) b);
    }

    @Override
    public void k(BindingViewHolder<ItemDataBinding> bindingViewHolder, int i, List list) {
        g.e(bindingViewHolder, "holder");
        g.e(list, "payloads");
        T item = this.c.g.get(i);
        bindingViewHolder.binding.p(this.bindingVariableId, item);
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
    public void submitList(List<? extends T> list) {
        if (list == null) {
            list = (List) EmptyList.h;
        }
        List<T> arrayList = new ArrayList<>(list);
        y0.y.c.e<T> eVar = this.c;
        // The generation counter lets a background diff that finishes late be dropped in favour of
        // a newer submit.
        int i = ++eVar.h;
        List<T> list2 = eVar.f;
        if (arrayList != list2) {
            List<T> list3 = eVar.g;
            // With no previous list the items are inserted all at once, and no diff is computed.
            if (list2 == null) {
                eVar.f = arrayList;
                eVar.g = Collections.unmodifiableList(arrayList);
                eVar.b.c(0, arrayList.size());
                eVar.a(list3, null);
                return;
            }
            // An existing list is diffed on the background executor, and the result is applied
            // later.
            eVar.c.a.execute(new y0.y.c.d(eVar, list2, arrayList, i, null));
        }
    }
}
