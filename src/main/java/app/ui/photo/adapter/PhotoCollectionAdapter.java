package app.ui.photo.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageOverlayBaseBinding;
import app.ui.adapter.item.BaseRecyclerAdapter;
import app.ui.util.ViewExtKt;

import c1.j.a.l;
import c1.j.b.g;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter.PhotoCollectionAdapter$bindData$1;

import java.util.ArrayList;
import java.util.List;

import z0.c.a.k.s.c.i;
import z0.c.a.k.s.c.w;

@SuppressWarnings("unused")
public final class PhotoCollectionAdapter extends BaseRecyclerAdapter {
    public final l<Photo, c1.e_2> onTrackSelected;
    /**
     * Payload tags that the partial bind uses to choose which state to refresh.
     */
    public final String selectionPayload = "selection";
    public final String disablePayload = "disable";
    public List<Photo> selectedItems = new ArrayList<>();
    public List<Photo> disabledItems = new ArrayList<>();

    public PhotoCollectionAdapter(l<? super Photo, c1.e_2> trackSelectedCallback) {
        super(R.layout.item_photo);
        g.e(trackSelectedCallback, "trackSelectedCallback");
        this.onTrackSelected = (l<Photo, c1.e_2>) trackSelectedCallback;
    }

    public final void updateSelectionState(ImageOverlayBaseBinding itemBinding, Photo photo) {
        boolean z = this.selectedItems.contains(photo);
        itemBinding.k.setActivated(z);
        itemBinding.bottomView.setVisibility(z ? 0 : View.INVISIBLE);
        itemBinding.middleView.setVisibility(z ? 0 : View.INVISIBLE);
    }

    /**
     * Also reapplies selection, so a disable payload refreshes both states.
     */
    public final void updateDisabledState(ImageOverlayBaseBinding itemBinding, Photo item) {
        itemBinding.topView.setVisibility(this.disabledItems.contains(item) ? 0 : View.INVISIBLE);
        updateSelectionState(itemBinding, item);
    }

    @Override
    public void bindData(ViewDataBinding binding, Object item, int index) {
        PhotoCollectionAdapter photoCollectionAdapter = this;
        ImageOverlayBaseBinding imageOverlayBaseBinding = (ImageOverlayBaseBinding) binding;
        Photo photo = (Photo) item;
        g.e(imageOverlayBaseBinding, "<this>");
        g.e(photo, "item");
        View view = imageOverlayBaseBinding.k;
        g.d(view, "root");
        ViewExtKt.setOnClickAction(view, new PhotoCollectionAdapter$bindData$1(photoCollectionAdapter, photo));
        updateDisabledState(imageOverlayBaseBinding, photo);
        // Selection is applied again here even though updateDisabledState has already done it; the
        // result is the same.
        updateSelectionState(imageOverlayBaseBinding, photo);
        z0.c.a.o.a<z0.c.a.o.g> options = new z0.c.a.o.g();
        // The transforms are applied in order, the i transform first and then w with 15.
        options.u(new i(), new w(15));
        z0.c.a.b.d(imageOverlayBaseBinding.k.getContext()).o(photo.source).a(options).C(imageOverlayBaseBinding.imageThumb);
    }

    @Override
    public void bindItemPartial(ViewDataBinding binding, Object item, int index, List list) {
        PhotoCollectionAdapter photoCollectionAdapter = this;
        ImageOverlayBaseBinding imageOverlayBaseBinding = (ImageOverlayBaseBinding) binding;
        Photo photo = (Photo) item;
        g.e(imageOverlayBaseBinding, "<this>");
        g.e(photo, "item");
        g.e(list, "payloads");
        // Only the first payload counts, and an empty list makes s return null, so nothing
        // changes. The selection check comes first, so a list starting with "selection" never
        // triggers the disabled refresh.
        if (g.a(c1.f.f.s(list), photoCollectionAdapter.selectionPayload)) {
            photoCollectionAdapter.updateSelectionState(imageOverlayBaseBinding, photo);
        } else if (g.a(c1.f.f.s(list), photoCollectionAdapter.disablePayload)) {
            photoCollectionAdapter.updateDisabledState(imageOverlayBaseBinding, photo);
        }
    }
}
