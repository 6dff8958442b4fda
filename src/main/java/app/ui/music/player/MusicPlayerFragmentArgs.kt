/*
 * Reads the music player's navigation arguments back out of a Bundle. It requires a non-null
 * playlist array of Music and defaults start_index to 0 when it is absent.
 */
package app.ui.music.player

import android.os.Bundle
import androidx.navigation.NavArgs
import cast.screenmirroring.smarttv.chromecast.data.entity.Music

data class MusicPlayerFragmentArgs(
    val playlist: Array<out Music>,
    val startIndex: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MusicPlayerFragmentArgs {
      bundle.classLoader = MusicPlayerFragmentArgs::class.java.classLoader
      // A missing key and a null value are rejected separately, each with an
      // IllegalArgumentException.
      if (!bundle.containsKey("playlist")) {
        throw IllegalArgumentException("Required argument \"playlist\" is missing and does not have an android:defaultValue")
      }
      val __playlist = bundle.getParcelableArray("playlist") ?: throw IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.")

      @Suppress("UNCHECKED_CAST")
      val __playlistCasted = __playlist.map { it as cast.screenmirroring.smarttv.chromecast.data.entity.Music }.toTypedArray()
      val __startIndex = if (bundle.containsKey("start_index")) bundle.getInt("start_index") else 0
      return MusicPlayerFragmentArgs(__playlistCasted, __startIndex)
    }
  }
}
