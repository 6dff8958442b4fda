/*
 * Pager adapter for the home slides. Each item is a drawable resource id, shown in an inflated
 * item_home_pager view, and a tap on any slide calls the same callback. Looping is passed on to
 * the base pager.
 */
package cast.screenmirroring.smarttv.chromecast.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.cast.mirror.tv.ui.view.pager.BasePagerAdapter
import app.cast.mirror.tv.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R

class SlideHomeAdapter(
    itemList: ArrayList<Int>,
    enableLoop: Boolean,
    private val onItemClick: () -> Unit
) : BasePagerAdapter<Int>(itemList, enableLoop) {

    /**
     * Copies any list into a new ArrayList for the primary constructor, so later changes to the
     * caller's list do not reach the pager.
     */
    constructor(itemList: List<Int>, enableLoop: Boolean, onItemClick: () -> Unit) :
        this(ArrayList(itemList), enableLoop, onItemClick)

    override fun bindView(convertView: View, position: Int, viewType: Int) {
        val imagePreview: ImageView = convertView.findViewById(R.id.image_slide)
        // If the base's item list is null, the image is left as it is, but the click is still
        // wired.
        items?.get(position)?.let {
            imagePreview.setImageResource(it)
        }
        imagePreview.setOnClickAction { onItemClick() }
    }

    override fun createView(position: Int, container: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(container.context)
            .inflate(R.layout.item_home_pager, container, false)
    }
}
