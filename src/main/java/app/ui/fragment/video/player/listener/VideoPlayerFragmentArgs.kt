/*
 * Rebuilds the video player's navigation arguments from a Bundle. The playlist of Video items is
 * required and must be non-null, and the start index falls back to 0.
 */
package app.ui.fragment.video.player.listener

import android.os.Bundle
import androidx.navigation.NavArgs
import cast.screenmirroring.smarttv.chromecast.data.entity.Video

data class VideoPlayerFragmentArgs(
    val playlist: Array<out Video>,
    val startIndex: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VideoPlayerFragmentArgs {
      // Unparcelling the playlist needs the app's class loader to find the Video class.
      bundle.classLoader = VideoPlayerFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("playlist")) {
        throw IllegalArgumentException("Required argument \"playlist\" is missing and does not have an android:defaultValue")
      }
      val __playlist = bundle.getParcelableArray("playlist") ?: throw IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.")

      @Suppress("UNCHECKED_CAST")
      val __playlistCasted = __playlist.map { it as cast.screenmirroring.smarttv.chromecast.data.entity.Video }.toTypedArray()
      val __startIndex = if (bundle.containsKey("start_index")) bundle.getInt("start_index") else 0
      return VideoPlayerFragmentArgs(__playlistCasted, __startIndex)
    }
  }
}
