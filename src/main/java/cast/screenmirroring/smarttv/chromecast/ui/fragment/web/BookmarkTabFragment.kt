package cast.screenmirroring.smarttv.chromecast.ui.fragment.web

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.item.QuickBookmarkItemAdapter
import app.ui.binding.ListBinding
import app.web.listener.BookmarkTabListObserver
import cast.screenmirroring.smarttv.chromecast.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The browser's bookmarks tab: the saved bookmarks, a tap opens the page in the browser.
 */
@AndroidEntryPoint
class BookmarkTabFragment : Hilt_BookmarkTabFragment<ListBinding, WebViewModel>(R.layout.fragment_bookmark_tab) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    // The browser's own view model, so the tab lists what the browser adds.
    override val viewModel: WebViewModel by viewModels({ requireParentFragment() })

    /**
     * A tap calls the parent's openUrl, so this tab must sit inside a WebFragment; any other
     * parent makes the cast throw.
     */
    @JvmField
    val bookmarkAdapter = lazy { QuickBookmarkItemAdapter { (parentFragment as WebFragment).openUrl(it.url) } }

    override fun isMediaServiceNeeded() = false

    override fun onBindingCreated(binding: ListBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = bookmarkAdapter.value
    }

    override fun observeViewModel(viewModel: WebViewModel) {
        // Bound to the view's lifecycle, so the observer is dropped when the view goes and added
        // again with the new one.
        viewModel.bookmarks.observe(viewLifecycleOwner, BookmarkTabListObserver(this))
    }
}
