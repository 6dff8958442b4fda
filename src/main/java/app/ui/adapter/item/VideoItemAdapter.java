/*
 * Binds device videos to item_video rows that show a duration label and a thumbnail, and reflects
 * a multi-selection held in the public selectedItems list. A tap goes to the bindData$1 listener
 * and a long press goes to VideoHoldListener. Both are given this adapter, the video and its bound
 * position, so the callbacks receive the position the row had when it was bound. The static
 * diffCallback matches rows by video source and redraws a row only when the videos differ. A
 * selection change can be sent as the selectionPayload payload to refresh just the selection
 * views.
 */
package app.ui.adapter.item;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Video;
import cast.screenmirroring.smarttv.chromecast.ui.adapter.VideoAdapter$bindData$1;

import app.player.mini.AppUtils;
import app.ui.binding.ItemOverlayBindingBase;
import app.ui.util.ViewExtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An adapter which shows video thumbnails and reports selection and hold
 * of an item to the given callbacks.
 */
public final class VideoItemAdapter extends BaseListAdapter {
    public static final DiffUtil.ItemCallback<Video> diffCallback = new DiffUtil.ItemCallback() {
        // Compares the whole videos.
        @Override
        public boolean areContentsTheSame(Object first, Object second) {
            Video oldItem = (Video) first;
            Video newItem = (Video) second;
            return Objects.equals(oldItem, newItem);
        }

        // Compares the videos by source.
        @Override
        public boolean areItemsTheSame(Object first, Object second) {
            Video oldItem = (Video) first;
            Video newItem = (Video) second;
            return Objects.equals(oldItem.source, newItem.source);
        }
    };
    /**
     * Both callbacks take the video and an Integer position captured when the row was last fully
     * bound. Payload binds do not recreate the listeners.
     */
    public final Function2<Video, Integer, Unit> trackSelectedCallback;
    public final Function2<Video, Integer, Unit> trackHoldCallback;
    /**
     * Membership is tested with contains, so it follows Video.equals. The field reference is
     * final, but the list itself stays mutable.
     */
    public final List<Video> selectedItems;
    public final String selectionPayload;

    @Override
    public void bindData(ViewDataBinding binding, Object data, int position) {
        ItemOverlayBindingBase itemBinding = (ItemOverlayBindingBase) binding;
        Video item = (Video) data;

        // Set click listeners.
        ViewExtKt.setOnClickAction(itemBinding.getRoot(), new VideoAdapter$bindData$1(this, item, position));
        itemBinding.getRoot().setOnLongClickListener(new VideoHoldListener(this, item, position));

        // Update selection.
        updateSelection(itemBinding, item);

        // The duration is boxed into a Long and formatted by AppUtils.formatDuration into the
        // nameText label.
        itemBinding.nameText.setText(AppUtils.formatDuration(Long.valueOf(item.duration)));
        Context context = itemBinding.getRoot().getContext();
        ViewExtKt.loadBitmap(itemBinding.imageThumb, item.getThumbnail(context), R.dimen.dp_5, R.drawable.default_thumb_video);
    }

    @Override
    public void bindPayloads(ViewDataBinding binding, Object data, int position, List payloads) {
        ItemOverlayBindingBase itemBinding = (ItemOverlayBindingBase) binding;
        Video item = (Video) data;
        // Only the first payload is examined. Any value other than selectionPayload leaves the row
        // as it is.
        if (Objects.equals(payloads.get(0), selectionPayload)) {
            // Update selection.
            updateSelection(itemBinding, item);
        }
    }

    /**
     * Updates the selection state of the item in the list.
     */
    public final void updateSelection(ItemOverlayBindingBase itemBinding, Video item) {
        // Get the selection state.
        boolean selectedState = selectedItems.contains(item);

        // Update background.
        itemBinding.getRoot().setActivated(selectedState);

        // Update view state.
        int visibility = selectedState ? View.VISIBLE : View.INVISIBLE;
        itemBinding.leadingView.setVisibility(visibility);
        itemBinding.trailingView.setVisibility(visibility);
    }

    public VideoItemAdapter(Function2<? super Video, ? super Integer, Unit> trackSelectedCallback,
            Function2<? super Video, ? super Integer, Unit> trackHoldCallback) {
        super(R.layout.item_video, diffCallback);
        this.trackSelectedCallback = (Function2<Video, Integer, Unit>) trackSelectedCallback;
        this.trackHoldCallback = (Function2<Video, Integer, Unit>) trackHoldCallback;
        selectedItems = new ArrayList<>();
        // This adapter's payload is "selection_view", so callers must pass exactly this string to
        // get a partial refresh.
        selectionPayload = "selection_view";
    }
}
