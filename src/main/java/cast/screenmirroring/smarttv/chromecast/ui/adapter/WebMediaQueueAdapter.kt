/*
 * Shows queued web media, marks the playing entry and lets rows be tapped or dragged by the icon.
 * Changing playingTrackPosition notifies the old and new rows with a payload, so only their
 * indicator is redrawn. Full binds also load the thumbnail from the item's URL.
 */
package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.annotation.SuppressLint
import androidx.core.view.isInvisible
import app.ui.adapter.item.BaseRecyclerAdapter
import app.ui.adapter.item.BindingViewHolder
import app.ui.adapter.item.WebMediaQueueTouchListener
import app.ui.binding.ListItemBinding
import app.mirror.cast.ui.util.loadUrl
import app.mirror.cast.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia
import kotlin.properties.Delegates
import cast.screenmirroring.smarttv.chromecast.BR

/**
 * Adapter for the queue to display playlist items in a queue.
 */
class WebMediaQueueAdapter(
    val onItemClick: (WebMedia, Int) -> Unit,
    val onStartDrag: (BindingViewHolder<ListItemBinding>) -> Unit
) : BaseRecyclerAdapter<WebMedia, ListItemBinding>(R.layout.item_video_queue) {

    /**
     * This tag is the only payload sent here, and it marks indicator-only updates.
     */
    val playingViewTag = "playing_view"
    /**
     * Called on each assignment, even if unchanged. For example, 0 to 4 refreshes rows 0 and 4.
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
        // Gives the layout's data binding the current item before the views are set by hand.
        binding.setVariable(BR.item, item)
        binding.imageIcon.setOnTouchListener(WebMediaQueueTouchListener(this, holder))
        binding.root.setOnClickAction {
            // Uses the holder's live position so reordered rows report where they are now.
            onItemClick.invoke(item, holder.adapterPosition)
        }
        // Without payloads, texts, indicator and image are all set; with any payload, only the
        // indicator is set.
        if (payloads.isEmpty()) {
            binding.bindData(item, position)
        } else updateSelection(binding, position)
    }

    override fun bindData(itemdatabinding: ListItemBinding, t: WebMedia, i: Int) = itemdatabinding.bindData(t, i)

    override fun bindWithPayloads(itemdatabinding: ListItemBinding, t: WebMedia, i: Int, list: MutableList<Any>) =
        itemdatabinding.bindPayloads(t, i, list)

    /**
     * Bind [item] to the views of this binding.
     */
    @JvmName("bindItem")
    fun ListItemBinding.bindData(item: WebMedia, position: Int) {
        textSubtitle.text = item.name
        textTitle.text = item.album
        updateSelection(this, position)
        imageThumb.loadUrl(
            item.thumbnailUri,
            R.dimen.dp_10,
            R.drawable.default_thumb_web
        )
    }

    /**
     * Show the playing indicator only when [position] is the playing track.
     */
    private fun updateSelection(binding: ListItemBinding, position: Int) {
        // Hidden rows keep their layout space; only the row equal to playingTrackPosition shows
        // the view.
        binding.dividerView.isInvisible = playingTrackPosition != position
    }

    fun ListItemBinding.bindPayloads(
        item: WebMedia,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Ignores item and payloads, since the only change sent is the playing position.
        updateSelection(this, position)
    }
}
