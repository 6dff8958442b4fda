/*
 * Backs the category edit list with the item_category_2 layout. Each row shows the category logo,
 * and its secondImageView gets a click action built from this adapter, the item and its position.
 * The row's root view gets a CategoryDragTouchListener, which reads onStartDrag through the public
 * field and calls it when the row is pressed.
 */
package app.iptv.fragment.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.CategoryEditAdapter$needRebind$1;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter;

import app.ui.binding.ChannelItemBinding;
import app.ui.util.ViewExtKt;

public final class CategoryEditAdapter extends TVBaseAdapter {
    /**
     * Receives the ViewHolder of the row whose press should begin a drag.
     */
    public final Function1<RecyclerView.ViewHolder, Unit> onStartDrag;
    /**
     * Takes the category and its position from bind time. The constructor's cast only narrows the
     * generic type.
     */
    public final Function2<CategoryWithChannel, Integer, Unit> onItemDelete;

    @Override // cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter
    public void needRebind(ViewDataBinding $this$needRebind, Object item, int position) {
        AppCompatImageView appCompatImageView = ((ChannelItemBinding) $this$needRebind).secondImageView;
        ViewExtKt.setOnClickAction(appCompatImageView, new CategoryEditAdapter$needRebind$1(this, (CategoryWithChannel) item, position));
    }

    public CategoryEditAdapter(Function1<? super RecyclerView.ViewHolder, Unit> onStartDrag, Function2<? super CategoryWithChannel, ? super Integer, Unit> onItemDelete) {
        super(R.layout.item_category_2);
        this.onStartDrag = (Function1<RecyclerView.ViewHolder, Unit>) onStartDrag;
        this.onItemDelete = (Function2<CategoryWithChannel, Integer, Unit>) onItemDelete;
    }

    @Override // cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter
    public void onBindItem(ViewDataBinding $this$onBindItem, Object item, int position) {
        ((ChannelItemBinding) $this$onBindItem).imageView.setImageResource(((CategoryWithChannel) item).category.resLogo);
    }

    @Override // cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter
    public void onBindFinished(ViewDataBinding $this$onBindFinished, RecyclerView.ViewHolder holder) {
        ((ChannelItemBinding) $this$onBindFinished).getRoot().setOnTouchListener(new CategoryDragTouchListener(this, holder));
    }
}
