package app.ui.photo.adapter;

import android.graphics.Bitmap;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.SingleImageBinding;
import app.ui.adapter.item.BaseRecyclerAdapter;

import c1.j.b.g;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo;

import java.util.List;

import z0.c.a.k.s.c.k;
import z0.c.a.k.s.c.p;

@SuppressWarnings("unused")
public final class PhotoPreviewAdapter extends BaseRecyclerAdapter {

    public PhotoPreviewAdapter() {
        super(R.layout.item_photo_preview);
    }

    @Override
    public void bindData(ViewDataBinding binding, Object item, int index) {
        SingleImageBinding singleImageBinding = (SingleImageBinding) binding;
        Photo photo = (Photo) item;
        g.e(singleImageBinding, "<this>");
        g.e(photo, "item");

        // The same options are built in both binds so a full and a partial bind render alike.
        z0.c.a.o.a options = new z0.c.a.o.g();
        options.s(k.a, new p()).F = true;
        z0.c.a.b.d(singleImageBinding.k.getContext()).o(photo.source).a(options).C(singleImageBinding.imageView);
    }

    @Override
    public void bindItemPartial(ViewDataBinding binding, Object item, int index, List list) {
        SingleImageBinding singleImageBinding = (SingleImageBinding) binding;
        Photo photo = (Photo) item;
        g.e(singleImageBinding, "<this>");
        g.e(photo, "item");
        g.e(list, "payloads");
        // Only the first payload is read, and an empty list throws here.
        Object obj = list.get(0);

        // A first payload that is not a Bitmap is ignored and the photo source is loaded again.
        Bitmap bitmap = obj instanceof Bitmap ? (Bitmap) obj : null;

        z0.c.a.o.a options = new z0.c.a.o.g();
        options.s(k.a, new p()).F = true;

        z0.c.a.g requestManager = z0.c.a.b.d(singleImageBinding.k.getContext());
        // a bitmap sent as payload takes the place of the photo source
        Object obj2 = photo.source;
        if (bitmap != null) {
            obj2 = bitmap;
        }

        // The g() request loads the source as a bitmap.
        requestManager.g().D(obj2).a(options).C(singleImageBinding.imageView);
    }
}
