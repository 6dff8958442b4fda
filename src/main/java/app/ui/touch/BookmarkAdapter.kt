/*
 * Displays bookmarks as data-bound rows, each with a built-in icon or a fetched favicon, a
 * selection check and a drag handle, with selection and mode read from a WebViewModel. A full bind
 * runs bindItem, while a bind whose first payload is a Bundle only reruns bindCheckState. Row
 * clicks, check clicks and drag starts go back to the constructor callbacks, and updateData pushes
 * data to the list through DiffUtil.
 */
package app.ui.touch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.item.BindingViewHolder
import app.ui.binding.BookmarkBaseBinding
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import cast.screenmirroring.smarttv.chromecast.BR

class BookmarkAdapter(val viewModel: WebViewModel, val onStartDrag: (RecyclerView.ViewHolder) -> Unit, val onItemClick: (WebBookmark, Int) -> Unit, val onCheckClick: (WebBookmark, Int) -> Unit) :
    RecyclerView.Adapter<BindingViewHolder<BookmarkBaseBinding>>() {

    /**
     * The rows shown; the list observer diffs against it and refills it in place.
     */
    @JvmField
    val bookmarks = mutableListOf<WebBookmark>()

    /**
     * Starts as the same list object as bookmarks, so changes to bookmarks show up here unless
     * data is reassigned; every position lookup and the item count read this list.
     */
    var data: List<WebBookmark> = bookmarks

    /** Hands a row to the drag helper; the touch handler calls it as its start-drag listener. */
    @JvmField
    val startDragListener = StartDragListener { onStartDrag(it) }

    /**
     * Single-method interface so a Kotlin lambda can be passed where a drag listener is expected.
     */
    fun interface StartDragListener {
        fun onStartDrag(holder: RecyclerView.ViewHolder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<BookmarkBaseBinding> = BindingViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_bookmark,
            parent,
            false
        )
    )

    @SuppressLint("ClickableViewAccessibility")
    private fun bindCheckState(binding: BookmarkBaseBinding, holder: BindingViewHolder<BookmarkBaseBinding>, position: Int) {
        // Membership goes by equals, so a bookmark counts as selected if any equal entry is
        // pending.
        val isSelected = viewModel.pendingBookmarks.indexOf(data[position]) != -1
        binding.imageCheck.isActivated = isSelected
        binding.root.setOnClickAction { onItemClick(data[position], position) }
        binding.imageCheck.setOnClickAction { onCheckClick(data[position], position) }

        // Set touch listeners for drag functionality
        binding.moreButton.setOnTouchListener(HolderTouchListener(this, holder))

        // Check box and drag handle are shown only while bookmarkStatus is exactly true; false or
        // null hides both.
        binding.imageCheck.visibility =
            if (viewModel.bookmarkStatus.value == true) View.VISIBLE else View.GONE
        binding.moreButton.visibility =
            if (viewModel.bookmarkStatus.value == true) View.VISIBLE else View.GONE
    }

    private fun bindItem(holder: BindingViewHolder<BookmarkBaseBinding>, position: Int) {
        holder.binding.apply {
            setVariable(BR.item, data[position])
            // A defaultIcon of -1 selects the network path, loading a favicon for the bookmark's
            // URL instead of a bundled image.
            if (data[position].defaultIcon != -1) {
                editButton.setImageResource(data[position].defaultIcon)
            } else {
                val uri = "https://www.google.com/s2/favicons?sz=128&domain_url=${data[position].url}"
                // Crops to fill the view, then rounds corners with a 15-pixel radius.
                val requestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(15))
                Glide.with(root.context)
                    .load(uri)
                    .apply(requestOptions)
                    .into(editButton)
            }
            bindCheckState(this, holder, position)
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<BookmarkBaseBinding>,
        position: Int
    ) {
        bindItem(holder, position)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<BookmarkBaseBinding>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Only the first payload is checked; a Bundle marks a state-only change, so text and icon
        // are left as they are and no image load starts.
        if (payloads.firstOrNull() is Bundle) {
            bindCheckState(holder.binding, holder, position)
        } else {
            bindItem(holder, position)
        }
    }

    fun updateData() {
        // Hands data to DiffUtil as both the old and the new list, then dispatches the computed
        // notifications to this adapter.
        val diffCallback = DiffUtilCallback(data, data)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this) // Dispatch updates to the adapter
    }

    fun updateBookmarks() = updateData()

    override fun getItemCount(): Int = data.size

    class DiffUtilCallback(
        val oldList: List<WebBookmark>,
        val newList: List<WebBookmark>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Returns false for every pair, so DiffUtil treats no old row as matching a new one.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // The empty Bundle is the marker the payload overload of onBindViewHolder tests for.
            return Bundle()
        }
    }

}
