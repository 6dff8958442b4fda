/*
 * Shows photos with a thumbnail and three overlays: a top overlay for disabled photos and middle
 * and bottom overlays for selected ones. selectedItems and disabledItems are public, replaceable
 * lists that this class only reads. When a row's first payload is "selection" or "disable",
 * bindWithPayloads refreshes only the overlays and leaves the image and listeners alone. A tap
 * passes the photo to the callback given at construction through the click action set in bindData.
 */
package app.ui.photo.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageOverlayBaseBinding;
import app.ui.adapter.item.BaseRecyclerAdapter;
import app.ui.util.ViewExtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter.PhotoCollectionAdapter$bindData$1;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings("unused")
public final class PhotoCollectionAdapter extends BaseRecyclerAdapter<Photo, ImageOverlayBaseBinding> {
    /**
     * Kept for the click action built in bindData, which is given this adapter and the photo.
     */
    public final Function1<Photo, kotlin.Unit> onTrackSelected;
    public final String selectionPayload = "selection";
    public final String disablePayload = "disable";
    /**
     * Not final, so the owner can swap in a new list. Every lookup reads the field again, and
     * membership uses equals.
     */
    public List<Photo> selectedItems = new ArrayList<>();
    public List<Photo> disabledItems = new ArrayList<>();

    public PhotoCollectionAdapter(Function1<? super Photo, kotlin.Unit> trackSelectedCallback) {
        super(R.layout.item_photo);
        Intrinsics.checkNotNullParameter(trackSelectedCallback, "trackSelectedCallback");
        this.onTrackSelected = (Function1<Photo, kotlin.Unit>) trackSelectedCallback;
    }

    /**
     * Shows the given photos in place of the current ones.
     */
    public final void updateItems(List<Photo> list) {
        setItems(list);
    }

    /**
     * A selected row is activated and shows the bottom and middle overlays. Otherwise both
     * overlays are INVISIBLE, so the row keeps its size.
     */
    public final void updateSelectionState(ImageOverlayBaseBinding itemBinding, Photo photo) {
        boolean z = this.selectedItems.contains(photo);
        itemBinding.getRoot().setActivated(z);
        itemBinding.bottomView.setVisibility(z ? 0 : View.INVISIBLE);
        itemBinding.middleView.setVisibility(z ? 0 : View.INVISIBLE);
    }

    /**
     * This also refreshes the selection, so a "disable" payload updates all three overlays.
     */
    public final void updateDisabledState(ImageOverlayBaseBinding itemBinding, Photo item) {
        itemBinding.topView.setVisibility(this.disabledItems.contains(item) ? 0 : View.INVISIBLE);
        updateSelectionState(itemBinding, item);
    }

    @Override
    public void bindData(ImageOverlayBaseBinding binding, Photo item, int index) {
        PhotoCollectionAdapter photoCollectionAdapter = this;
        ImageOverlayBaseBinding imageOverlayBaseBinding = (ImageOverlayBaseBinding) binding;
        Photo photo = (Photo) item;
        Intrinsics.checkNotNullParameter(imageOverlayBaseBinding, "<this>");
        Intrinsics.checkNotNullParameter(photo, "item");
        View view = imageOverlayBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "root");
        ViewExtKt.setOnClickAction(view, new PhotoCollectionAdapter$bindData$1(photoCollectionAdapter, photo));
        updateDisabledState(imageOverlayBaseBinding, photo);
        updateSelectionState(imageOverlayBaseBinding, photo);
        RequestOptions options = new RequestOptions();
        // Center crop runs before the 15-pixel rounded corners, so the corners are cut from the
        // already cropped image.
        options.transform(new CenterCrop(), new RoundedCorners(15));
        // Loading into imageThumb replaces any earlier Glide request on that view, so a recycled
        // row does not end up with the previous photo.
        Glide.with(imageOverlayBaseBinding.getRoot().getContext()).load(photo.source).apply(options).into(imageOverlayBaseBinding.imageThumb);
    }

    @Override
    public void bindWithPayloads(ImageOverlayBaseBinding binding, Photo item, int index, List<Object> list) {
        PhotoCollectionAdapter photoCollectionAdapter = this;
        ImageOverlayBaseBinding imageOverlayBaseBinding = (ImageOverlayBaseBinding) binding;
        Photo photo = (Photo) item;
        Intrinsics.checkNotNullParameter(imageOverlayBaseBinding, "<this>");
        Intrinsics.checkNotNullParameter(photo, "item");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // firstOrNull turns an empty payload list into a no-op. Selection is tested before
        // disable, and any other first payload does nothing.
        if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(list), photoCollectionAdapter.selectionPayload)) {
            photoCollectionAdapter.updateSelectionState(imageOverlayBaseBinding, photo);
        } else if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(list), photoCollectionAdapter.disablePayload)) {
            photoCollectionAdapter.updateDisabledState(imageOverlayBaseBinding, photo);
        }
    }
}
