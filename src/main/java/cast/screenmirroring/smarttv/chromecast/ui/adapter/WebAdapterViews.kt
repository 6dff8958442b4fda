package cast.screenmirroring.smarttv.chromecast.ui.adapter

import app.ui.binding.ListItemBinding

// item_video_queue hands its image_thumb view to ListItemBinding as imageAction.
val ListItemBinding.imageThumb get() = imageAction
