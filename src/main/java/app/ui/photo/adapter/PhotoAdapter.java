package app.ui.photo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageOverlayBaseBinding;
import app.ui.adapter.item.BaseListAdapter;
import app.ui.util.ViewExtKt;

import c1.j.a.p;
import c1.j.b.g;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter.PhotoAdapter$bindData$1;

import java.util.ArrayList;
import java.util.List;

import y0.y.c.q;

@SuppressWarnings("unused")
public final class PhotoAdapter extends BaseListAdapter {
    public final p<Photo, Integer, c1.e_2> onItemClick;
    public final p<Photo, Integer, c1.e_2> onItemLongClick;
    public final List<Photo> selectedItems;
    public final String selectionTag;

    /**
     * Content counts as equal when whole Photo objects are equal; identity compares only the
     * source, so a changed photo with the same source updates in place.
     */
    public static final q.d diffCallback = new q.d() {
        @Override
        public boolean a(Object oldItem, Object newItem) {
            Photo oldItem2 = (Photo) oldItem;
            Photo newItem2 = (Photo) newItem;
            g.e(oldItem2, "oldItem");
            g.e(newItem2, "newItem");
            return g.a(oldItem2, newItem2);
        }

        @Override
        public boolean b(Object oldItem, Object newItem) {
            Photo oldItem2 = (Photo) oldItem;
            Photo newItem2 = (Photo) newItem;
            g.e(oldItem2, "oldItem");
            g.e(newItem2, "newItem");
            return g.a(oldItem2.source, newItem2.source);
        }
    };

    public PhotoAdapter(p<? super Photo, ? super Integer, c1.e_2> onItemClick, p<? super Photo, ? super Integer, c1.e_2> onItemLongClick) {
        super(R.layout.item_photo, diffCallback);
        g.e(onItemClick, "onItemClick");
        g.e(onItemLongClick, "onItemLongClick");
        this.onItemClick = (p<Photo, Integer, c1.e_2>) onItemClick;
        this.onItemLongClick = (p<Photo, Integer, c1.e_2>) onItemLongClick;
        // Selection is held as a list, so each contains check is linear in the number of selected
        // photos.
        this.selectedItems = new ArrayList<>();
        // Payload that the partial bind recognises as a request to refresh only the selection.
        this.selectionTag = "selection_view";
    }

    /**
     * A selected item is marked activated and shows its overlay views; otherwise they become
     * INVISIBLE and keep their space, so the layout does not shift.
     */
    public final void updateSelection(ImageOverlayBaseBinding itemBinding, Photo item) {
        boolean selected = this.selectedItems.contains(item);
        itemBinding.k.setActivated(selected);
        itemBinding.middleView.setVisibility(selected ? 0 : 4);
        itemBinding.bottomView.setVisibility(selected ? 0 : 4);
    }

    @Override
    public void bindData(ViewDataBinding binding, Object item, int index) {
        PhotoAdapter photoAdapter = this;
        ImageOverlayBaseBinding imageOverlayBaseBinding = (ImageOverlayBaseBinding) binding;
        Photo photo = (Photo) item;
        g.e(imageOverlayBaseBinding, "<this>");
        g.e(photo, "item");
        View view = imageOverlayBaseBinding.k;
        g.d(view, "root");
        // Click and long click capture the index at bind time, so they report the position from
        // the last full bind.
        ViewExtKt.setOnClickAction(view, new PhotoAdapter$bindData$1(photoAdapter, photo, index));
        imageOverlayBaseBinding.k.setOnLongClickListener(new PhotoLongClickListener(photoAdapter, photo, index));
        updateSelection(imageOverlayBaseBinding, photo);
        AppCompatImageView imageView = imageOverlayBaseBinding.imageThumb;
        g.d(imageView, "imageThumb");
        String str = photo.source;
        // The thumbnail loads from the photo source with a dp_5 dimension, and 0 and 4 are passed
        // through unchanged.
        ViewExtKt.loadUrlWithDefaults(imageView, str, R.dimen.dp_5, 0, 4);
    }

    @Override
    public void bindItemPartial(ViewDataBinding binding, Object item, int index, List list) {
        PhotoAdapter photoAdapter = this;
        ImageOverlayBaseBinding imageOverlayBaseBinding = (ImageOverlayBaseBinding) binding;
        Photo photo = (Photo) item;

        g.e(imageOverlayBaseBinding, "<this>");
        g.e(photo, "item");
        g.e(list, "payloads");
        // Only the first payload is checked. An empty payload list throws here, and any other
        // first payload leaves the view as it was.
        if (g.a(list.get(0), photoAdapter.selectionTag)) {
            photoAdapter.updateSelection(imageOverlayBaseBinding, photo);
        }
    }
}
