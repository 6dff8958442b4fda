/*
 * Holds the player screen's arguments, a playlist of WebMedia and a starting index, and rebuilds
 * them from a navigation Bundle.
 */
package app.web.listener

import android.os.Bundle
import androidx.navigation.NavArgs
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia

/**
 * Navigation arguments for the player screen.
 */
data class PlayerFragmentArgs(
    val playlist: Array<WebMedia>,
    val startIndex: Int = 0
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerFragmentArgs {
            // Set before reading so the parcelable WebMedia entries are unpacked with this app's
            // class loader.
            bundle.classLoader = PlayerFragmentArgs::class.java.classLoader
            val __playlist : Array<WebMedia>?
            if (bundle.containsKey("playlist")) {
                // Each element is cast to WebMedia, so a foreign parcelable throws
                // ClassCastException; a missing key or a null array throws
                // IllegalArgumentException.
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                __playlist = bundle.getParcelableArray("playlist")?.map { it as WebMedia }?.toTypedArray()
                if (__playlist == null) {
                    throw IllegalArgumentException("Argument \"playlist\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playlist\" is missing and does not have an android:defaultValue")
            }
            val __startIndex : Int
            // start_index is optional and falls back to 0, matching the constructor default.
            __startIndex = if (bundle.containsKey("start_index")) {
                bundle.getInt("start_index")
            } else {
                0
            }
            return PlayerFragmentArgs(
                playlist = __playlist,
                startIndex = __startIndex,
            )
        }
    }
}
