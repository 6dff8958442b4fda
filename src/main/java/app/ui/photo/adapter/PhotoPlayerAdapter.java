package app.ui.photo.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.SelectableBaseBinding;
import app.ui.util.ViewExtKt;

import c1.j.a.p;
import c1.j.b.g;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter.PhotoBaseAdapter;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter.PhotoPlayerAdapter$needRebind$1;

import y0.y.c.q;

import z0.c.a.k.s.c.i;

@SuppressWarnings("unused")
public final class PhotoPlayerAdapter extends PhotoBaseAdapter {
    public final p<Photo, Integer, c1.e_2> onItemClick;
    /**
     * -1 means no row is selected, so no row shows selectedView.
     */
    public int selectedPosition;

    public PhotoPlayerAdapter(p<? super Photo, ? super Integer, c1.e_2> onItemClick) {
        super(R.layout.item_photo_player);
        g.e(onItemClick, "onItemClick");
        this.onItemClick = (p<Photo, Integer, c1.e_2>) onItemClick;
        this.selectedPosition = -1;
    }

    @Override
    public void needRebind(ViewDataBinding binding, Object item, int index) {
        SelectableBaseBinding selectableBaseBinding = (SelectableBaseBinding) binding;
        Photo photo = (Photo) item;
        g.e(selectableBaseBinding, "<this>");
        g.e(photo, "item");
        // The highlight depends on the bound index, so it must be bound again whenever
        // selectedPosition changes.
        selectableBaseBinding.selectedView.setVisibility(index == this.selectedPosition ? 0 : 4);
        View view = selectableBaseBinding.k;
        g.d(view, "root");
        ViewExtKt.setOnClickAction(view, new PhotoPlayerAdapter$needRebind$1(this, photo, index));
    }

    @Override
    public void bindSecondary(ViewDataBinding binding, Object item, int index) {
        SelectableBaseBinding selectableBaseBinding = (SelectableBaseBinding) binding;
        Photo photo = (Photo) item;
        g.e(selectableBaseBinding, "<this>");
        g.e(photo, "item");

        z0.c.a.o.a<z0.c.a.o.g> options = new z0.c.a.o.g();
        options.r(new i(), true);
        z0.c.a.b.d(selectableBaseBinding.k.getContext()).o(photo.source).a(options).C(selectableBaseBinding.previewImage);
    }

    /**
     * Diffing the data against itself dispatches update events through the b callback so rows are
     * rebound with the new selection.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        q.c diffResult = q.a(new PhotoBaseAdapter.DiffUtilCallback(getData(), getData()));
        g.d(diffResult, "calculateDiff(DiffUtilCallback(data, data))");
        diffResult.a(new y0.y.c.b(this));
    }
}
