package app.ui.photo.adapter;

import android.view.View;

import c1.j.b.g;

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
     * The item and position are captured at bind time, and binding again replaces this listener
     * with fresh values.
     */
    @Override
    public final boolean onLongClick(View view) {
        PhotoAdapter adapter = this.adapter;
        Photo photo = this.photo;
        int position = this.position;
        g.e(adapter, "this$0");
        g.e(photo, "$item");
        adapter.onItemLongClick.i(photo, position);
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }
}
