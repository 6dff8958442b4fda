package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini

import app.ui.binding.ProgressBaseBinding

// fragment_video_player_mini's buttons under the names the mini player reads them by; its
// thumbnail is closeView.
val ProgressBaseBinding.imagePlay get() = thumbView
/**
 * Plain getters; nothing here keeps a view reference beyond the binding itself.
 */
val ProgressBaseBinding.imageClose get() = iconView
