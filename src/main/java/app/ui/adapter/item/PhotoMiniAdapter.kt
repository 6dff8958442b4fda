/*
 * Shows photo thumbnails loaded with Glide and highlights the one at itemSelectedPosition.
 * Assigning that position notifies the old and new rows with a selection payload. bindPayloads
 * then only toggles the highlight instead of reloading the image.
 */
package app.ui.adapter.item

import androidx.core.view.isInvisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SelectableBaseBinding
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlin.properties.Delegates.observable
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class PhotoMiniAdapter(
    val onItemClick: (photo: Photo, position: Int) -> Unit
) : BaseRecyclerAdapter<Any, ViewDataBinding>(R.layout.item_photo_player) {

  private val selectionStatePayload = "selection_state"
  /**
   * Picking row 1 after row 4 refreshes rows 4 and 1.
   */
  var itemSelectedPosition by observable(RecyclerView.NO_POSITION) { _, oldPos, newPos ->
    notifyItemChanged(oldPos, selectionStatePayload)
    notifyItemChanged(newPos, selectionStatePayload)
  }

  override fun bindData(
    binding: ViewDataBinding,
    item: Any,
    position: Int
  ) {
    binding as SelectableBaseBinding
    item as Photo
    Glide.with(binding.root.context)
        .load(item.source)
        .apply(RequestOptions().transform(CenterCrop()))
        .into(binding.previewImage)
    // isInvisible keeps the marker's space in the layout, so rows stay the same size whether
    // selected or not.
    binding.selectedView.isInvisible = position != itemSelectedPosition
    binding.root.setOnClickAction {
      // Passes the position captured when this row was last fully bound.
      onItemClick(item, position)
    }
  }

  override fun bindPayloads(
    binding: ViewDataBinding,
    item: Any,
    position: Int,
    payloads: MutableList<Any>
  ) {
    binding as SelectableBaseBinding
    item as Photo
    if (payloads[0] == selectionStatePayload) {
      binding.selectedView.isInvisible = position != itemSelectedPosition
    }
  }
}
