/*
 * Shows photos for the player with at most one highlighted row, tracked by selectedPosition, where
 * -1 means none. needRebind, reached through bindItem, sets the highlight and the click action,
 * and bindSecondary loads a center-cropped preview. Setting a new position diffs the current data
 * against itself and dispatches the result to this adapter. Which rows then rebind is decided by
 * the base adapter's DiffUtilCallback.
 */
package app.ui.photo.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.SelectableBaseBinding;
import app.ui.util.ViewExtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter.PhotoBaseAdapter;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter.PhotoPlayerAdapter$needRebind$1;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings("unused")
public final class PhotoPlayerAdapter extends PhotoBaseAdapter {
    /**
     * Kept for the click action built in needRebind, which is given this adapter, the photo and
     * its index at bind time.
     */
    public final Function2<Photo, Integer, kotlin.Unit> onItemClick;
    /**
     * Index of the highlighted row. It starts at -1, which no row index equals.
     */
    private int selectedPosition;

    public PhotoPlayerAdapter(Function2<? super Photo, ? super Integer, kotlin.Unit> onItemClick) {
        super(R.layout.item_photo_player);
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function2<Photo, Integer, kotlin.Unit>) onItemClick;
        this.selectedPosition = -1;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int index) {
        needRebind(binding, item, index);
    }

    /** The base adapter's bindItem hook, under the name this adapter gives it. */
    public void needRebind(ViewDataBinding binding, Object item, int index) {
        SelectableBaseBinding selectableBaseBinding = (SelectableBaseBinding) binding;
        Photo photo = (Photo) item;
        Intrinsics.checkNotNullParameter(selectableBaseBinding, "<this>");
        Intrinsics.checkNotNullParameter(photo, "item");
        // The highlight follows the bind index, not the photo. For example, with selectedPosition
        // 2 only the third row shows selectedView (0 is VISIBLE), and every other row has it
        // INVISIBLE (4).
        selectableBaseBinding.selectedView.setVisibility(index == this.selectedPosition ? 0 : 4);
        View view = selectableBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "root");
        ViewExtKt.setOnClickAction(view, new PhotoPlayerAdapter$needRebind$1(this, photo, index));
    }

    @Override
    public void bindSecondary(ViewDataBinding binding, Object item, int index) {
        SelectableBaseBinding selectableBaseBinding = (SelectableBaseBinding) binding;
        Photo photo = (Photo) item;
        Intrinsics.checkNotNullParameter(selectableBaseBinding, "<this>");
        Intrinsics.checkNotNullParameter(photo, "item");

        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop());
        Glide.with(selectableBaseBinding.getRoot().getContext()).load(photo.source).apply(options).into(selectableBaseBinding.previewImage);
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * The field is set before the dispatch, so any row rebound as a result reads the new position.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Both sides of the diff are the same getData() list, so any change reported comes from
        // how DiffUtilCallback compares rows, not from the data itself.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(this.new DiffUtilCallback(getData(), getData()));
        Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(DiffUtilCallback(data, data))");
        // AdapterListUpdateCallback turns the diff result into notifyItem calls on this adapter.
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }
}
