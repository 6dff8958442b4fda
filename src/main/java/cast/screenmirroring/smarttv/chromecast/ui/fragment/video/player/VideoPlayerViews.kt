package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player

import android.widget.TextView
import app.ui.binding.AbstractPlayerCompactBinding
import app.ui.binding.ListItemBinding
import cast.screenmirroring.smarttv.chromecast.R

// fragment_video_player's views under their layout ids' names (VideoPlayerBinding hands them to
// its base under other names).
val AbstractPlayerCompactBinding.imageClose get() = shuffleButton
val AbstractPlayerCompactBinding.imageCast get() = prevButton
val AbstractPlayerCompactBinding.imageAdd get() = nextButton
val AbstractPlayerCompactBinding.imagePlay get() = repeatButton
val AbstractPlayerCompactBinding.imageQueue get() = castButton
val AbstractPlayerCompactBinding.imageSeekRewind get() = thumbImage
val AbstractPlayerCompactBinding.imageSeekForward get() = thumbButton
val AbstractPlayerCompactBinding.imageVolume get() = coverImage
/**
 * recyclerVideo is the horizontal paged list and recyclerQueue is the draggable queue;
 * onBindingCreated depends on this pairing.
 */
val AbstractPlayerCompactBinding.recyclerVideo get() = queueRecycler
val AbstractPlayerCompactBinding.recyclerQueue get() = trackRecycler
val AbstractPlayerCompactBinding.sliderTime get() = seekSlider
val AbstractPlayerCompactBinding.switchAutoPlay get() = switchControl
/**
 * textTime writes into titleText; the video's title goes to textTitle, a separate view.
 */
val AbstractPlayerCompactBinding.textTime get() = titleText
/**
 * Visible only while the service reports BUFFERING.
 */
val AbstractPlayerCompactBinding.progressBuffering get() = progressBar

// The binding takes text_title but does not keep it.
val AbstractPlayerCompactBinding.textTitle: TextView get() = root.findViewById(R.id.text_title)

// item_video_queue hands its image_thumb to ListItemBinding as imageAction.
val ListItemBinding.imageThumb get() = imageAction
