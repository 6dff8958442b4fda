/*
 * Shows categories in the item_category layout. Each row draws its category's logo, and each row's
 * root view gets a click action built from this adapter, the item and its position.
 */
package app.iptv.fragment.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.CategoryAdapter$needRebind$1;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter;

import app.ui.binding.CategoryItemBaseBinding;
import app.ui.util.ViewExtKt;

public final class CategoryAdapter extends TVBaseAdapter {
    /**
     * Click callback that takes a category and an Integer. The constructor's cast only narrows the
     * wildcard generic type; it does not change the function.
     */
    public final Function2<CategoryWithChannel, Integer, Unit> onItemClick;

    @Override // cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter
    public void needRebind(ViewDataBinding $this$needRebind, Object item, int position) {
        View root = $this$needRebind.getRoot();
        // The item and the position passed at bind time are both captured in the click action.
        ViewExtKt.setOnClickAction(root, new CategoryAdapter$needRebind$1(this, (CategoryWithChannel) item, position));
    }

    public CategoryAdapter(Function2<? super CategoryWithChannel, ? super Integer, Unit> onItemClick) {
        super(R.layout.item_category);
        this.onItemClick = (Function2<CategoryWithChannel, Integer, Unit>) onItemClick;
    }

    @Override // cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter
    public void onBindItem(ViewDataBinding $this$onBindItem, Object item, int position) {
        ((CategoryItemBaseBinding) $this$onBindItem).imageLogo.setImageResource(((CategoryWithChannel) item).category.resLogo);
    }
}
