/*
 * Runs an in-app browser in a WebView and hands every address it loads to the video extractor.
 * Until a page is asked for, the bookmark and recent tabs and the highlight sites are shown.
 * urlSubmitted switches between them and the page: openUrl sets it true and onHome sets it false.
 * BrowserClient keeps the address bar, progress bar, currentUrl and bookmark flag in step with the
 * page. It calls detectMedia when a page finishes and for other resources, and what is found goes
 * to the activity-wide SharedViewModel. The option popup's callbacks handle navigation, reload,
 * bookmarks and help, and each dismisses the popup.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.util.Patterns
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.InterstitialAdManager
import app.ui.adapter.item.WebHighlightItemAdapter
import app.ui.binding.BrowserBinding
import app.ui.util.setOnClickAction
import app.web.listener.TabCountObserver
import app.web.listener.UrlEditorActionListener
import app.web.listener.UrlFocusListener
import app.web.listener.WebFragmentArgs
import app.web.listener.WebTabConfigurator
import app.web.listener.WebVisibilityObserver
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark
import cast.screenmirroring.smarttv.chromecast.helper.extractor.VideoExtractor
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ui.web.popup.WebOptionPopup
import unnamed.WebClickHandler
import unnamed.WebFragmentClickHandler
import java.net.URLEncoder
import javax.inject.Inject

/**
 * The browser: quick tabs (bookmarks, recent media) until a page is asked for, then the page, with
 * every page and media address it loads handed to the video extractor; what is found is counted on
 * the collection badge.
 */
@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<BrowserBinding, WebViewModel>(R.layout.fragment_web),
    WebOptionPopup.OptionListener {
    companion object {
        const val defaultCode = 0
        const val initialIndex = 0

        /**
         * Sites offered under the address bar; defaultIcon -1 loads the site's favicon instead.
         */
        val highlights = listOf(
            WebBookmark("https://m.youtube.com", "YouTube", R.drawable.default_thumb_web),
            WebBookmark("https://vimeo.com", "Vimeo", R.drawable.default_thumb_web),
            WebBookmark("https://www.dailymotion.com", "Dailymotion", R.drawable.default_thumb_web),
        )
    }

    /**
     * Owned by this fragment. The two tab fragments request it with requireParentFragment, so they
     * observe the same bookmarks and recentMedia.
     */
    override val viewModel: WebViewModel by viewModels()
    /**
     * Scoped to the activity, so media found here reaches the collection screen through the same
     * webVideos and videoCount.
     */
    private val sharedVM: SharedViewModel by activityViewModels()
    fun getSharedViewModel() = sharedVM

    @Inject
    lateinit var adManager: InterstitialAdManager
    val adPopup get() = adManager

    @Inject
    lateinit var videoExtractor: VideoExtractor

    /**
     * Every how many closings of the browser an interstitial shows; zero turns it off.
     */
    val backPressCountRemote = lazy { remoteConfig.getLong("ad_popup_web_back") }

    val popup by lazy { WebOptionPopup(requireContext()).also { it.listener = this } }
    /**
     * Whether the shown page is bookmarked. It is refreshed from the view model on each page start
     * and flipped at once by onBookmarkChange.
     */
    var bookmarked = false

    @JvmField
    val tabTitles = listOf("Bookmarks", "Recent")
    @JvmField
    val tabIcons = listOf(R.drawable.default_thumb_web, R.drawable.default_thumb_web)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindingCreated(binding: BrowserBinding) {
        binding.webView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // BrowserClient drives the address bar and media detection. The chrome client only
            // passes the load progress to the bar.
            webViewClient = BrowserClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    binding.linearProgress.progress = newProgress
                }
            }
        }
        // There are as many pages as tabTitles. Position 0 is the bookmarks tab and any other
        // position is the recent tab. Passing this fragment makes them its children, which their
        // requireParentFragment and parentFragment casts depend on.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTitles.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) BookmarkTabFragment() else RecentTabFragment()
        }
        TabLayoutMediator(binding.tabLayout, binding.pager, WebTabConfigurator(this)).attach()
        binding.highlightList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.highlightList.adapter = WebHighlightItemAdapter { openUrl(it.url) }.also { it.submitList(highlights) }
    }

    override fun addEvents(binding: BrowserBinding) {
        binding.searchInput.setOnEditorActionListener(UrlEditorActionListener(this, binding))
        binding.searchInput.onFocusChangeListener = UrlFocusListener(binding)
        binding.closeImage.setOnClickAction(WebClickHandler(0, this))
        binding.homeImage.setOnClickAction { onHome() }
        binding.highlightImage.setOnClickAction(WebFragmentClickHandler(0, this, binding))
        binding.collectionView.setOnClickAction(WebFragmentClickHandler(1, binding, this))
    }

    override fun observeViewModel(viewModel: WebViewModel) {
        sharedVM.videoCount.observe(viewLifecycleOwner, TabCountObserver(this))
        viewModel.urlSubmitted.observe(viewLifecycleOwner, WebVisibilityObserver(this))
        // While browsing, this observer hides the pager, the tabs and the highlights; onHome shows
        // them again.
        viewModel.urlSubmitted.observe(viewLifecycleOwner) { browsing ->
            val tabs = if (browsing) View.GONE else View.VISIBLE
            binding.pager.visibility = tabs
            binding.tabLayout.visibility = tabs
            binding.highlightList.visibility = tabs
        }
        // A URL picked in the bookmark dialog arrives as a fragment result and opens like a typed
        // address. A result without "url" is ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener("BookmarkFragment.url", viewLifecycleOwner) { _, result ->
            result.getString("url")?.let { openUrl(it) }
        }
        // Reopens the last page after the view is recreated, because currentUrl lives in the view
        // model; otherwise it opens the bookmark from the arguments. The webView.url check stops a
        // page that is already loaded from loading again.
        val url = viewModel.currentUrl ?: arguments?.let { WebFragmentArgs.fromBundle(it).bookmark?.url }
        if (url != null && binding.webView.url == null) openUrl(url)
    }

    override fun onBackPressed() {
        // Goes back through the page history first, and closes the browser only when there is no
        // history left.
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else WebClickHandler(0, this).invoke(binding.closeImage)
    }

    /**
     * Loads the text as an address when it reads as one (a scheme is added when missing), else as
     * a web search.
     */
    fun loadUrlOrSearch(webView: WebView, text: String) {
        val url = when {
            text.startsWith("http://") || text.startsWith("https://") -> text
            Patterns.WEB_URL.matcher(text).matches() -> "https://$text"
            else -> "https://www.google.com/search?q=" + URLEncoder.encode(text, "UTF-8")
        }
        webView.loadUrl(url)
    }

    fun openUrl(url: String) {
        loadUrlOrSearch(binding.webView, url)
        // Setting urlSubmitted to true hides the quick tabs through the observers.
        viewModel.urlSubmitted.value = true
    }

    /**
     * Hands an address the page loaded to the video extractor; what it finds goes to the
     * collection.
     */
    fun detectMedia(url: String) {
        val found = videoExtractor.extract(url, binding.webView.title)
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed. Each
        // item found goes to sharedVM.addOrUpdateVideo.
        viewLifecycleOwner.lifecycleScope.launch { found.collect { sharedVM.addOrUpdateVideo(it) } }
    }

    private fun refreshBookmark(url: String) {
        // Runs on every page start, so the menu's bookmark state follows the page being loaded.
        viewLifecycleOwner.lifecycleScope.launch { bookmarked = viewModel.isBookmarked(url) }
    }

    inner class BrowserClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            binding.linearProgress.visibility = View.VISIBLE
            // The address bar is skipped while it has focus, so a page load does not overwrite
            // what the user is typing.
            if (!binding.searchInput.hasFocus()) binding.searchInput.setText(url)
            viewModel.currentUrl = url
            refreshBookmark(url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            binding.linearProgress.visibility = View.GONE
            // Shows the page title once it is known, or the URL when the page has no title.
            if (!binding.searchInput.hasFocus()) binding.searchInput.setText(view.title ?: url)
            detectMedia(url)
        }

        override fun onLoadResource(view: WebView, url: String) {
            // The page's own address is skipped because onPageFinished already hands it over.
            // Every other resource, such as scripts and media streams, goes to the extractor.
            if (url != view.url) detectMedia(url)
        }
    }

    override fun onBack() {
        if (binding.webView.canGoBack()) binding.webView.goBack()
        popup.dismiss()
    }

    override fun onForward() {
        if (binding.webView.canGoForward()) binding.webView.goForward()
        popup.dismiss()
    }

    override fun onHome() {
        popup.dismiss()
        binding.searchInput.text?.clear()
        // Clears the bar and shows the quick tabs again; the WebView keeps its page and history.
        viewModel.urlSubmitted.value = false
    }

    override fun onReload() {
        binding.webView.reload()
        popup.dismiss()
    }

    override fun onBookmarks() {
        popup.dismiss()
        navController.navigate(R.id.dialog_bookmark)
    }

    /**
     * Adds the page shown to the bookmarks, or removes it when it is already there.
     */
    override fun onBookmarkChange() {
        popup.dismiss()
        // Nothing is bookmarked before a page has loaded.
        val url = binding.webView.url ?: return
        // A blank or missing title falls back to the URL as the bookmark's name.
        val name = binding.webView.title?.takeIf { it.isNotBlank() } ?: url
        val add = !bookmarked
        // The flag flips before the coroutine runs, so a second tap removes the bookmark instead
        // of adding it twice.
        bookmarked = add
        viewLifecycleOwner.lifecycleScope.launch {
            // A defaultIcon of -1 follows the highlights rule and loads the site's favicon.
            if (add) viewModel.addBookmark(WebBookmark(url, name, -1)) else viewModel.removeBookmark(url)
        }
    }

    override fun onHelp() {
        popup.dismiss()
        // Opens a search page through openUrl, so the quick tabs are hidden as for any other page.
        openUrl("https://www.google.com/search?q=" + URLEncoder.encode("how to cast web videos to tv", "UTF-8"))
    }
}
