package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv

import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel

/**
 * Builds the IPTV entities the way the IPTV screens name their fields (iconResId is the logo,
 * timeStamp the priority).
 */
fun IPTVCategory(id: Int, name: String, iconResId: Int, timeStamp: Int) = IPTVCategory(id, name, iconResId, timeStamp)

fun IPTVChannel(id: Int, categoryId: Int, name: String, url: String, iconResId: Int, timeStamp: Int) =
    IPTVChannel(id, categoryId, name, url, iconResId, timeStamp)
