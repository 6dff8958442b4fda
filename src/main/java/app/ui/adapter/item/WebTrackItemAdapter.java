/*
 * Lists web media tracks in item_web_track rows showing name, album and thumbnail, and passes taps
 * on the row or on its add image to the caller. Both taps use WebMediaClickListener, which is
 * given an action code, the bound position, this adapter and the media. The items field here holds
 * the selected media, and updateSelection tests membership in it by equality. A first payload
 * equal to selectionPayload redraws only the activated state and the overlay.
 */
package app.ui.adapter.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia;

import app.ui.binding.ThumbnailBaseBinding;
import app.ui.util.ViewExtKt;
import unnamed.WebMediaClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class WebTrackItemAdapter extends BaseRecyclerAdapter {
    public boolean multiSelect;
    public final Function2<WebMedia, Integer, Unit> trackSelectedCallback;
    public final Function2<WebMedia, Integer, Unit> trackAddCallback;
    public final String selectionPayload;
    /**
     * Holds the selected media, checked with contains. The field is not final, so a replaced list
     * takes effect at the next bind or selection payload.
     */
    public List<WebMedia> items;
    /**
     * Every media the collection lists (the base adapter's items, which the selection above hides).
     */
    public final List<WebMedia> items2;

    @Override
    public void bindData(ViewDataBinding binding, Object data, int position) {
        ThumbnailBaseBinding itemBinding = (ThumbnailBaseBinding) binding;
        WebMedia item = (WebMedia) data;

        // Action 0 selects the track, action 1 adds it.
        ViewExtKt.setOnClickAction(itemBinding.getRoot(), new WebMediaClickListener(0, position, this, item));
        ViewExtKt.setOnClickAction(itemBinding.imageAdd, new WebMediaClickListener(1, position, this, item));

        updateSelection(itemBinding, item);

        itemBinding.textPrimary.setText(item.name);
        itemBinding.textSecondary.setText(item.album);
        // Loads thumbnailUri into imageThumb with a zero dimension value and default_thumb_web.
        // The remaining argument is passed straight to loadUrlWithDefaults.
        ViewExtKt.loadUrlWithDefaults(itemBinding.imageThumb, item.thumbnailUri, 0, R.drawable.default_thumb_web, 2);
    }

    @Override
    public void bindPayloads(ViewDataBinding binding, Object data, int position, List payloads) {
        ThumbnailBaseBinding itemBinding = (ThumbnailBaseBinding) binding;
        WebMedia item = (WebMedia) data;
        // Check the payload type.
        if (Objects.equals(CollectionsKt.firstOrNull(payloads), selectionPayload)) {
            updateSelection(itemBinding, item);
        }
    }

    public final void updateSelection(ThumbnailBaseBinding itemBinding, WebMedia item) {
        // Check the selection state.
        boolean selectedState = items.contains(item);

        // Update state of item.
        itemBinding.getRoot().setActivated(selectedState);
        // A single overlayView marks selection here, unlike the leading and trailing views in the
        // video adapters. INVISIBLE keeps its layout space.
        itemBinding.overlayView.setVisibility(selectedState ? View.VISIBLE : View.INVISIBLE);
    }

    public WebTrackItemAdapter(Function2<? super WebMedia, ? super Integer, Unit> trackSelectedCallback,
            Function2<? super WebMedia, ? super Integer, Unit> trackAddCallback) {
        super(R.layout.item_web_track);
        this.trackSelectedCallback = (Function2<WebMedia, Integer, Unit>) trackSelectedCallback;
        this.trackAddCallback = (Function2<WebMedia, Integer, Unit>) trackAddCallback;
        selectionPayload = "selection_state";
        items = new ArrayList<>();
        // Read from super after the base constructor has run, so items2 refers to the same list
        // object the base adapter holds.
        items2 = super.items;
    }
}
