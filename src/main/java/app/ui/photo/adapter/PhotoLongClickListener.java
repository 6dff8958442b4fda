package app.ui.photo.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.data.entity.Photo;

@SuppressWarnings("unused")
public final class PhotoLongClickListener implements View.OnLongClickListener {
    public final PhotoAdapter adapter;
    public final Photo photo;
    public final int position;

    public PhotoLongClickListener(PhotoAdapter adapter, Photo photo, int position) {
        this.adapter = adapter;
        this.photo = photo;
        this.position = position;
    }

    /**
     * The item is captured at bind time, and its position is looked up at the press, since a
     * moved row is not bound again.
     */
    @Override
    public final boolean onLongClick(View view) {
        PhotoAdapter adapter = this.adapter;
        Photo photo = this.photo;
        int position = adapter.getCurrentList().indexOf(photo);
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(photo, "$item");
        adapter.onItemLongClick.invoke(photo, position);
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }
}
