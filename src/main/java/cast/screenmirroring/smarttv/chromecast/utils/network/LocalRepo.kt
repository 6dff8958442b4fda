package cast.screenmirroring.smarttv.chromecast.utils.network

import android.content.Context
import app.di.ui.common.net.util.NetworkUtils

/** The phone's Wi-Fi address, under the name MediaService asks for it by (see NetworkUtils). */
object LocalRepo {
    /**
     * Returns what NetworkUtils.getHostAddress gives, looked up again on every call.
     */
    @JvmStatic
    fun ipAddress(context: Context): String = NetworkUtils.getHostAddress(context)
}
