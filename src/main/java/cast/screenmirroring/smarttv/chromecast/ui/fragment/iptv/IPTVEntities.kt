package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv

import androidx.recyclerview.widget.RecyclerView
import app.iptv.fragment.adapter.CategoryEditAdapter
import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel

/**
 * Builds the IPTV entities the way the IPTV screens name their fields (iconResId is the logo,
 * timeStamp the priority).
 */
fun IPTVCategory(id: Int, name: String, iconResId: Int, timeStamp: Int) = IPTVCategory(id, name, iconResId, timeStamp)

/**
 * Arguments are passed on in the same order, so the renames here move no value into another field.
 */
fun IPTVChannel(id: Int, categoryId: Int, name: String, url: String, iconResId: Int, timeStamp: Int) =
    IPTVChannel(id, categoryId, name, url, iconResId, timeStamp)

/**
 * Builds the category edit adapter with its callbacks named as the edit screen names them.
 */
fun CategoryEditAdapter(
    onStartDrag: (RecyclerView.ViewHolder) -> Unit,
    onDeleteClicked: (CategoryWithChannel, Int) -> Unit,
) = CategoryEditAdapter(onStartDrag, onDeleteClicked)
