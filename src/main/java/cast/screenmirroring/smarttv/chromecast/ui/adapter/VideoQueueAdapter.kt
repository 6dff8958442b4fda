/*
 * Lists queued videos, marks the playing one and lets each row be tapped or dragged by its icon.
 * Assigning playingTrackPosition sends two payload changes that come back through onBindViewHolder
 * and refresh only the indicator. A bind without payloads fills in texts, thumbnail and indicator.
 */
package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.annotation.SuppressLint
import androidx.core.view.isInvisible
import app.ui.adapter.item.BaseRecyclerAdapter
import app.ui.adapter.item.BindingViewHolder
import app.ui.adapter.item.VideoQueueTouchListener
import app.ui.binding.ListItemBinding
import app.mirror.cast.ui.util.loadBitmap
import app.mirror.cast.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.imageThumb
import kotlin.properties.Delegates
import cast.screenmirroring.smarttv.chromecast.BR

/**
 * Adapter for the queue to display playlist items in a queue.
 */
class VideoQueueAdapter(
    val onItemClick: (Video, Int) -> Unit,
    val onStartDrag: (BindingViewHolder<ListItemBinding>) -> Unit
) : BaseRecyclerAdapter<Video, ListItemBinding>(R.layout.item_video_queue) {

    /**
     * Sent as the payload, so a change of the playing row takes the light update path.
     */
    val playingViewTag = "playing_view"
    /**
     * Fires after every assignment, even of the same value. Going from 2 to 5 redraws rows 2 and
     * 5.
     */
    var playingTrackPosition: Int by Delegates.observable(0) { _, old, new ->
        notifyItemChanged(old, playingViewTag)
        notifyItemChanged(new, playingViewTag)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(
        holder: BindingViewHolder<ListItemBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        val binding = holder.binding
        // The layout must declare the item variable, or the item never reaches it.
        binding.setVariable(BR.item, item)
        binding.imageIcon.setOnTouchListener(VideoQueueTouchListener(this, holder))
        binding.root.setOnClickAction {
            // The position is read when tapped, so after a drag the callback gets the current
            // index, not the bound one.
            onItemClick.invoke(item, holder.adapterPosition)
        }
        // Empty payloads mean a full redraw. This class only sends playingViewTag, so a payload
        // just moves the indicator.
        if (payloads.isEmpty()) {
            binding.bindData(item, position)
        } else updateSelection(binding, position)
    }

    override fun bindData(itemdatabinding: ListItemBinding, t: Video, i: Int) = itemdatabinding.bindData(t, i)

    override fun bindWithPayloads(itemdatabinding: ListItemBinding, t: Video, i: Int, list: MutableList<Any>) =
        itemdatabinding.bindPayloads(t, i, list)

    /**
     * Bind [item] to the views of this binding.
     */
    @JvmName("bindItem")
    fun ListItemBinding.bindData(item: Video, position: Int) {
        textSubtitle.text = item.name
        textTitle.text = item.album
        updateSelection(this, position)
        imageThumb.loadBitmap(
            item.getThumbnail(root.context),
            R.dimen.dp_10,
            R.drawable.default_thumb_video
        )
    }

    /**
     * Show the playing indicator only when [position] is the playing track.
     */
    private fun updateSelection(binding: ListItemBinding, position: Int) {
        // isInvisible keeps the view's space, so rows don't shift. With playingTrackPosition 3,
        // only row 3 shows it.
        binding.dividerView.isInvisible = playingTrackPosition != position
    }

    fun ListItemBinding.bindPayloads(
        item: Video,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Item and payloads are not read, because every payload update only needs the indicator
        // refreshed.
        updateSelection(this, position)
    }
}
