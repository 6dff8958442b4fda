/*
 * Lists bookmarks in a recycler whose rows can be dragged into a new order. Dragging reorders only
 * the adapter's own list, and the view model is updated once the drag ends. Outside edit mode, a
 * tap sends the url back as a fragment result and closes the screen. In edit mode, the same tap
 * adds the bookmark to the view model's selectedBookmarks or takes it out.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.web

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdManager
import app.ui.binding.WebBinding
import app.ui.touch.BookmarkAdapter
import app.ui.util.setOnClickAction
import app.web.listener.BookmarkListObserver
import app.web.listener.BookmarkRefreshObserver
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BookmarkFragmentClickHandler
import javax.inject.Inject

/**
 * The saved bookmarks: a tap opens the page in the browser; in edit mode a tap checks a bookmark,
 * delete removes the checked ones and the handles reorder them.
 */
@AndroidEntryPoint
class BookmarkFragment : Hilt_BookmarkFragment<WebBinding, WebViewModel>(R.layout.fragment_bookmark) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: WebViewModel by viewModels()

    @Inject
    lateinit var adManager: InterstitialAdManager

    /**
     * Rows can be dragged only up or down, and the swipe directions are 0, so rows cannot be
     * swiped away.
     */
    private val dragHelper: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            val fromIndex = from.adapterPosition
            val toIndex = to.adapterPosition
            // Each step of a drag moves the row, e.g. from 2 to 0: [a,b,c] becomes [a,b], then
            // [c,a,b].
            bookmarkAdapter.bookmarks.add(toIndex, bookmarkAdapter.bookmarks.removeAt(fromIndex))
            bookmarkAdapter.notifyItemMoved(fromIndex, toIndex)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(rv, viewHolder)
            // Runs when the drag is released; the order is saved only if it differs from the view
            // model's, so a drag dropped in place writes nothing.
            if (bookmarkAdapter.bookmarks != viewModel.bookmarks.value) viewModel.updateBookmarks(bookmarkAdapter.bookmarks.toList())
        }
    })

    val bookmarkAdapter: BookmarkAdapter by lazy {
        // A row's handle starts a drag through dragHelper; taps on a row and on its check mark go
        // to the two handlers below.
        BookmarkAdapter(viewModel, { dragHelper.startDrag(it) }, ::onBookmarkClick, ::onCheckClick)
    }

    override fun onBindingCreated(binding: WebBinding) {
        binding.historyRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.historyRecycler.adapter = bookmarkAdapter
        // startDrag has an effect only after the helper is attached to this recycler.
        dragHelper.attachToRecyclerView(binding.historyRecycler)
    }

    override fun addEvents(binding: WebBinding) {
        binding.urlText.setOnClickAction(BookmarkFragmentClickHandler(0, this))
        binding.cardView.setOnClickAction(BookmarkFragmentClickHandler(1, this))
        // Back leaves edit mode, not the screen.
        binding.backImage.setOnClickAction { viewModel.editMode.value = false }
    }

    override fun onViewModelReady(viewModel: WebViewModel) {
        viewModel.bookmarks.observe(viewLifecycleOwner, BookmarkListObserver(this))
        viewModel.bookmarkStatus.observe(viewLifecycleOwner, BookmarkRefreshObserver(this))
    }

    private fun onBookmarkClick(bookmark: WebBookmark, position: Int) {
        // In edit mode a tap toggles the check instead of opening the page.
        if (viewModel.editMode.value == true) return onCheckClick(bookmark, position)
        // The url goes through the activity's fragment manager, so the screen under this one
        // receives it after the pop.
        requireActivity().supportFragmentManager.setFragmentResult("BookmarkFragment.url", bundleOf("url" to bookmark.url))
        navController.popBackStack()
    }

    private fun onCheckClick(bookmark: WebBookmark, position: Int) {
        // remove returns false when the bookmark was not selected, so this one line toggles it.
        if (!viewModel.selectedBookmarks.remove(bookmark)) viewModel.selectedBookmarks.add(bookmark)
        // The non-null payload lets the adapter rebind the row in part instead of redrawing it.
        bookmarkAdapter.notifyItemChanged(position, android.os.Bundle())
    }
}
