/*
 * Lists the music queue and marks the track at one position as playing. Moving that position
 * notifies the old and new rows with the playing_view payload, and those payload binds only toggle
 * the mark. A full bind sets the texts, the mark and the thumbnail. Each bind also wires the
 * thumbnail's drag touch listener and a row click that reports the item with the holder's current
 * position.
 */
package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import app.ui.binding.ItemBaseBinding
import app.ui.adapter.item.BaseRecyclerAdapter
import app.ui.adapter.item.BindingViewHolder
import app.ui.adapter.item.MusicQueueTouchListener
import app.cast.mirror.tv.util.loadBitmap
import app.cast.mirror.tv.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Music
import kotlin.properties.Delegates
import cast.screenmirroring.smarttv.chromecast.BR

class MusicQueueAdapter(
    private val onItemClick: (Music, Int) -> Unit,
    val onStartDrag: (BindingViewHolder<ItemBaseBinding>) -> Unit
) : BaseRecyclerAdapter<Music, ItemBaseBinding>(R.layout.item_music_queue) {

    private val playingViewKey = "playing_view"

    /**
     * Starts at 0, so the first row shows as playing until a track is set. Setting the same value
     * again notifies that row twice.
     */
    private var playingTrackPosition: Int by Delegates.observable(0) { _, oldValue, newValue ->
        this@MusicQueueAdapter.notifyItemChanged(oldValue, playingViewKey)
        this@MusicQueueAdapter.notifyItemChanged(newValue, playingViewKey)
    }

    override fun bindWithPayloads(
        binding: ItemBaseBinding,
        item: Music,
        position: Int,
        payloads: List<Any>
    ) {
        updatePlayingIndicator(binding, position)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemBaseBinding>,
        position: Int,
        payloads: List<Any>
    ) {
        val item = items[position]
        holder.binding.apply {
            setVariable(BR.item, item)
            thumbImage.setOnTouchListener(MusicQueueTouchListener(this@MusicQueueAdapter, holder))
            // holder.adapterPosition is read at tap time, so the reported position follows the row
            // after drags move it.
            root.setOnClickAction { onItemClick(item, holder.adapterPosition) }
            if (payloads.isEmpty()) {
                bindItem(this, item, position)
            } else {
                updatePlayingIndicator(this, position)
            }
        }
    }

    override fun bindData(binding: ItemBaseBinding, item: Music, position: Int) = bindItem(binding, item, position)

    // The player moves the playing mark with the track the service plays.
    fun setPlayingTrack(position: Int) {
        playingTrackPosition = position
    }

    fun bindItem(binding: ItemBaseBinding, item: Music, position: Int) {
        binding.artistText.text = item.name
        binding.titleText.text = item.artist
        updatePlayingIndicator(binding, position)
        binding.imageThumb.loadBitmap(
            item.getThumbnail(binding.root.context),
            dimenRes = R.dimen.dp_10,
            placeHolder = R.drawable.default_thumb_music
        )
    }

    private fun updatePlayingIndicator(binding: ItemBaseBinding, position: Int) {
        // The mark is made INVISIBLE rather than GONE, so rows that are not playing keep the same
        // layout.
        binding.headerView.visibility = if (playingTrackPosition != position) View.INVISIBLE  else View.VISIBLE
    }
}
