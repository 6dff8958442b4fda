/*
 * Lists photos in a diffing list adapter and binds each row's click, long click, selection look
 * and thumbnail. Rows count as the same item when their sources match, and as unchanged when the
 * photos are equal as a whole. The selection look reads selectedItems, a public list this class
 * never changes itself. A change notified with the selectionTag payload makes bindItemPartial
 * refresh only the selection overlay instead of rebinding the whole row. Taps and long presses go
 * to the two callbacks given at construction, each with the photo and a position.
 */
package app.ui.photo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageOverlayBaseBinding;
import app.ui.adapter.item.BaseListAdapter;
import app.ui.util.ViewExtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter.PhotoAdapter$bindData$1;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

@SuppressWarnings("unused")
public final class PhotoAdapter extends BaseListAdapter {
    public final Function2<Photo, Integer, kotlin.Unit> onItemClick;
    /**
     * PhotoLongClickListener calls this with the photo and its index in the current list. The
     * index is -1 if that photo is no longer in the list.
     */
    public final Function2<Photo, Integer, kotlin.Unit> onItemLongClick;
    /**
     * Membership uses equals, so an equal Photo instance counts as selected even when it is a
     * different object.
     */
    public final List<Photo> selectedItems;
    /**
     * Compared with the first payload in bindItemPartial to decide whether only the selection look
     * is refreshed.
     */
    public final String selectionTag;
    /**
     * selectedItems and selectionTag under the names the selection mode's observer reads them by
     * (the same list and payload).
     */
    public final List<Photo> items;
    public final String selectionPayload;

    /**
     * A photo whose source is unchanged but whose other fields differ is the same item with
     * changed contents. It is rebound in place, not removed and inserted. areEqual is null-safe,
     * so two null sources also count as the same item.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Photo oldItem2 = (Photo) oldItem;
            Photo newItem2 = (Photo) newItem;
            Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
            Intrinsics.checkNotNullParameter(newItem2, "newItem");
            return Intrinsics.areEqual(oldItem2, newItem2);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Photo oldItem2 = (Photo) oldItem;
            Photo newItem2 = (Photo) newItem;
            Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
            Intrinsics.checkNotNullParameter(newItem2, "newItem");
            return Intrinsics.areEqual(oldItem2.source, newItem2.source);
        }
    };

    public PhotoAdapter(Function2<? super Photo, ? super Integer, kotlin.Unit> onItemClick, Function2<? super Photo, ? super Integer, kotlin.Unit> onItemLongClick) {
        super(R.layout.item_photo, diffCallback);
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onItemLongClick, "onItemLongClick");
        this.onItemClick = (Function2<Photo, Integer, kotlin.Unit>) onItemClick;
        this.onItemLongClick = (Function2<Photo, Integer, kotlin.Unit>) onItemLongClick;
        // The list starts empty and is the same object as items, so a change through either name
        // is seen through both.
        this.selectedItems = new ArrayList<>();
        this.selectionTag = "selection_view";
        this.items = this.selectedItems;
        this.selectionPayload = this.selectionTag;
    }

    /**
     * Shows the given photos, in the order given.
     */
    public final void updateData(List<Photo> list) {
        submitList(list);
    }

    /**
     * The photos shown, typed for the screens (the base class is extended raw).
     */
    @Override
    public List<Photo> getCurrentList() {
        return super.getCurrentList();
    }

    /**
     * A selected row gets the activated state and shows both overlays (0 is VISIBLE). Other rows
     * keep the overlays INVISIBLE (4), so the row size does not change.
     */
    public final void updateSelection(ImageOverlayBaseBinding itemBinding, Photo item) {
        boolean selected = this.selectedItems.contains(item);
        itemBinding.getRoot().setActivated(selected);
        itemBinding.middleView.setVisibility(selected ? 0 : 4);
        itemBinding.bottomView.setVisibility(selected ? 0 : 4);
    }

    @Override
    public void bindData(ViewDataBinding binding, Object item, int index) {
        PhotoAdapter photoAdapter = this;
        ImageOverlayBaseBinding imageOverlayBaseBinding = (ImageOverlayBaseBinding) binding;
        Photo photo = (Photo) item;
        Intrinsics.checkNotNullParameter(imageOverlayBaseBinding, "<this>");
        Intrinsics.checkNotNullParameter(photo, "item");
        View view = imageOverlayBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "root");
        // Click and long click capture the photo at bind time and report its position at the
        // tap, since a row that only moved is not bound again.
        ViewExtKt.setOnClickAction(view, new PhotoAdapter$bindData$1(photoAdapter, photo, index));
        imageOverlayBaseBinding.getRoot().setOnLongClickListener(new PhotoLongClickListener(photoAdapter, photo, index));
        // This runs on every full bind because a recycled view still carries the activated state
        // and overlays of the row it showed before.
        updateSelection(imageOverlayBaseBinding, photo);
        AppCompatImageView imageView = imageOverlayBaseBinding.imageThumb;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageThumb");
        String str = photo.source;
        // The thumbnail is loaded from the photo's source, after the listeners and the selection
        // look are set.
        ViewExtKt.loadUrlWithDefaults(imageView, str, R.dimen.dp_5, 0, 4);
    }

    @Override
    public void bindItemPartial(ViewDataBinding binding, Object item, int index, List list) {
        PhotoAdapter photoAdapter = this;
        ImageOverlayBaseBinding imageOverlayBaseBinding = (ImageOverlayBaseBinding) binding;
        Photo photo = (Photo) item;

        Intrinsics.checkNotNullParameter(imageOverlayBaseBinding, "<this>");
        Intrinsics.checkNotNullParameter(photo, "item");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // At least one payload is required because get(0) throws on an empty list. Only the first
        // payload is checked, and any value other than selectionTag leaves the row as it was.
        if (Intrinsics.areEqual(list.get(0), photoAdapter.selectionTag)) {
            photoAdapter.updateSelection(imageOverlayBaseBinding, photo);
        }
    }
}
