/*
 * Shows video thumbnails with durations in rows of the item_video layout, where each video can be
 * marked selected, disabled, or both. Both states are read from the public selectedItems and
 * disabledItems lists by equality, so changing a list has no visible effect until the row is bound
 * again. Passing selectionPayload or disablePayload as the first payload redraws just that state
 * instead of the whole row. Taps go to the bindData$1 listener with this adapter and the video.
 */
package app.ui.adapter.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Video;
import cast.screenmirroring.smarttv.chromecast.ui.adapter.VideoCollectionAdapter$bindData$1;

import app.player.mini.AppUtils;
import app.ui.binding.ItemOverlayBindingBase;
import app.ui.util.ViewExtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class VideoCollectionItemAdapter extends BaseRecyclerAdapter {
    public final Function1<Video, Unit> trackSelectedCallback;
    /**
     * Both payload strings are fixed in the constructor. bindPayloads compares only the first
     * payload against them, so a batch whose first entry is something else is ignored, and an
     * empty payload list leaves the row as it is.
     */
    public final String selectionPayload;
    public final String disablePayload;
    public List<Video> selectedItems;
    public List<Video> disabledItems;

    @Override
    public void bindData(ViewDataBinding binding, Object data, int position) {
        ItemOverlayBindingBase itemBinding = (ItemOverlayBindingBase) binding;
        Video item = (Video) data;

        ViewExtKt.setOnClickAction(itemBinding.getRoot(), new VideoCollectionAdapter$bindData$1(this, item));

        // updateDisabled refreshes the header view and then the selection views. After these two
        // calls, both states match the current lists.
        updateDisabled(itemBinding, item);
        updateSelection(itemBinding, item);

        itemBinding.nameText.setText(AppUtils.formatDuration(Long.valueOf(item.duration)));
        Context context = itemBinding.getRoot().getContext();
        ViewExtKt.loadBitmap(itemBinding.imageThumb, item.getThumbnail(context), 0, R.drawable.default_thumb_video);
    }

    @Override
    public void bindPayloads(ViewDataBinding binding, Object data, int position, List payloads) {
        ItemOverlayBindingBase itemBinding = (ItemOverlayBindingBase) binding;
        Video item = (Video) data;
        // Check the payload type.
        if (Objects.equals(CollectionsKt.firstOrNull(payloads), selectionPayload)) {
            updateSelection(itemBinding, item);
        } else if (Objects.equals(CollectionsKt.firstOrNull(payloads), disablePayload)) {
            updateDisabled(itemBinding, item);
        }
    }

    public final void updateSelection(ItemOverlayBindingBase itemBinding, Video item) {
        // Check if the item is selected.
        boolean selectedState = selectedItems.contains(item);

        // Update background.
        itemBinding.getRoot().setActivated(selectedState);

        // Update view visibility.
        itemBinding.trailingView.setVisibility(selectedState ? View.VISIBLE : View.INVISIBLE);
        itemBinding.leadingView.setVisibility(selectedState ? View.VISIBLE : View.INVISIBLE);
    }

    public VideoCollectionItemAdapter(Function1<? super Video, Unit> trackSelectedCallback) {
        super(R.layout.item_video);
        this.trackSelectedCallback = (Function1<Video, Unit>) trackSelectedCallback;
        selectionPayload = "selection";
        disablePayload = "disable";
        selectedItems = new ArrayList<>();
        disabledItems = new ArrayList<>();
    }

    public final void updateDisabled(ItemOverlayBindingBase itemBinding, Video item) {
        // Check if the item is disabled.
        boolean isDisabled = disabledItems.contains(item);

        // Update view visibility.
        itemBinding.headerView.setVisibility(isDisabled ? View.VISIBLE : View.INVISIBLE);

        // Update selection.
        updateSelection(itemBinding, item);
    }
}
