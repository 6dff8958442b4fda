/*
 * Shows a diffed list of Music tracks with a playing indicator, a multi-select highlight and a
 * selection-mode overlay. Three payload strings let a state change rebind only the views it
 * affects. playingTrackPosition notifies its old and new rows, and isInSelectionMode notifies
 * every row. Callers send selectionStatePayload after changing tracks. bind sets up the full row
 * and its callbacks, while bindPayloads applies only the part a payload names.
 */
package app.ui.adapter.item

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlayerControlsBinding
import app.ui.util.loadBitmap
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Music
import kotlin.properties.Delegates.observable

class MusicAdapter(
    private val trackSelectedCallback: (track: Music, position: Int) -> Unit,
    private val previewCallback: (track: Music, position: Int) -> Unit,
    val trackHoldCallback: (track: Music, position: Int) -> Unit
) : BaseListAdapter<Music, ViewDataBinding>(R.layout.item_music, DIFF_CALLBACK) {

  val selectionStatePayload = "selection_state"
  private val playingStatePayload = "playing_state"
  private val selectionModePayload = "selection_mode"

  /**
   * Tracks picked in selection mode; a row shows as activated while its track is in this list.
   */
  val tracks = mutableListOf<Music>()

  /**
   * Moving the playing row from 3 to 7 sends the playing payload to rows 3 and 7 only.
   */
  var playingTrackPosition by observable(RecyclerView.NO_POSITION) { _, old, new ->
    notifyItemChanged(old, playingStatePayload)
    notifyItemChanged(new, playingStatePayload)
  }

  /**
   * Every assignment, even of the same value, refreshes the overlay on all rows.
   */
  var isInSelectionMode by observable(false) { _, _, _ ->
    notifyItemRangeChanged(0, itemCount, selectionModePayload)
  }

  override fun bind(
    binding: ViewDataBinding,
    item: Any,
    position: Int
  ) {
    val itemBinding = binding as PlayerControlsBinding
    val track = item as Music
    // Callbacks look the track's index up when tapped, as a moved row is not bound again.
    itemBinding.root.setOnClickAction { trackSelectedCallback(track, currentList.indexOf(track)) }
    itemBinding.root.setOnLongClickListener(MusicLongClickListener(this, track, position))
    itemBinding.imagePlayPreview.setOnClickAction { previewCallback(track, currentList.indexOf(track)) }
    itemBinding.updateSelectionOverlay()
    itemBinding.imagePlayPreview.isSelected = playingTrackPosition == position
    itemBinding.root.isActivated = track in tracks
    itemBinding.updateSelectionOverlay()
    itemBinding.textSubtitle.text = track.name
    itemBinding.textTitle.text = track.artist
    itemBinding.imageThumb.loadBitmap(
        track.getThumbnail(itemBinding.root.context),
        R.dimen.dp_10,
        R.drawable.default_thumb_music
    )
  }

  override fun bindPayloads(
    binding: ViewDataBinding,
    item: Any,
    position: Int,
    payloads: MutableList<Any>
  ) {
    val itemBinding = binding as PlayerControlsBinding
    val track = item as Music
    // When several payloads are merged into one rebind, only the last is applied; an unknown
    // payload leaves the row unchanged.
    when (payloads.last()) {
      playingStatePayload -> {
        itemBinding.imagePlayPreview.isSelected = playingTrackPosition == position
      }
      selectionStatePayload -> {
        itemBinding.root.isActivated = track in tracks
        itemBinding.updateSelectionOverlay()
      }
      selectionModePayload -> {
        itemBinding.updateSelectionOverlay()
      }
    }
  }

  override fun bindData(binding: ViewDataBinding, item: Music, position: Int) = bind(binding, item, position)

  // The names the screens and their listeners use for the playing row and the selection mode.
  @JvmName("playTrackAt")
  fun setPlayingTrackPosition(position: Int) {
    playingTrackPosition = position
  }

  fun getPlayingTrackPosition2() = playingTrackPosition

  fun setSelectedPosition(position: Int) = setPlayingTrackPosition(position)

  /**
   * Delegates to the isInSelectionMode property, so writes through this name also trigger the
   * all-row refresh.
   */
  var selectionMode by ::isInSelectionMode

  @JvmName("selectionModeOn")
  fun setSelectionMode(enabled: Boolean) {
    isInSelectionMode = enabled
  }

  fun setSelectionEnabled(enabled: Boolean) = setSelectionMode(enabled)

  fun setMultiSelect(enabled: Boolean) = setSelectionMode(enabled)

  private fun PlayerControlsBinding.updateSelectionOverlay() {
    imageEnd.isVisible = isInSelectionMode
  }

  companion object {
    /**
     * Rows count as the same track when their source matches, so a track whose other fields change
     * is rebound in place rather than removed and reinserted.
     */
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Music>() {
      override fun areItemsTheSame(
        oldItem: Music,
        newItem: Music
      ) = oldItem.source == newItem.source

      override fun areContentsTheSame(
        oldItem: Music,
        newItem: Music
      ) = oldItem == newItem
    }
  }
}

