/*
 * Shows a web app's pages in a WebView and scans each finished page and each other loaded resource
 * for videos through VideoExtractor. Found videos gather in mediaList, one entry per id, and each
 * change is written to mediaCount, whose observer shows the card with the count and the first
 * thumbnail. Tapping the card opens the player on mediaList when a device is connected, and
 * otherwise goes to the connect screen. The last finished URL is kept in the ViewModel, so that
 * page reopens after recreation.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.web.app

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.PlaylistNavAction
import app.ui.binding.CollectionBaseBinding
import app.ui.util.loadUrl
import app.ui.util.setOnClickAction
import app.ui.webapp.WebAppConnectionListener
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia
import cast.screenmirroring.smarttv.chromecast.data.entity.copy
import cast.screenmirroring.smarttv.chromecast.helper.extractor.VideoExtractor
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlin.reflect.KProperty

/**
 * A web app (YouTube, TikTok or Vimeo) in a WebView; the videos its pages load are collected and
 * the card under the page casts them to the TV, connecting first when no TV is connected.
 */
@AndroidEntryPoint
class WebAppFragment : Hilt_WebAppFragment<CollectionBaseBinding, WebAppViewModel>(R.layout.fragment_web_app) {
    companion object {
        @JvmField
        val mediaCountProperties: Array<KProperty<Any>> = arrayOf(WebAppFragment::mediaCount)
    }

    override val viewModel: WebAppViewModel by viewModels()

    @Inject
    lateinit var videoExtractor: VideoExtractor

    @JvmField
    val mediaList = mutableListOf<WebMedia>()

    /**
     * Number of videos found; the card shows it with the first video's thumbnail.
     */
    var mediaCount: Int by Delegates.observable(0) { _, _, count ->
        binding.cardView.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.titleText.text = "$count videos found"
        // Delegates.observable runs this on every assignment, even of an unchanged count, so the
        // thumbnail is loaded again after each found video.
        mediaList.firstOrNull()?.let { binding.thumbImage.loadUrl(it.thumbnailUri, R.dimen.dp_10, R.drawable.default_thumb_web) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindingCreated(binding: CollectionBaseBinding) {
        // Hidden until the first video is found; the mediaCount observer shows it.
        binding.cardView.visibility = View.GONE
        binding.webView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    binding.loadingBar.progress = newProgress
                    // The bar stays visible until the page reports 100 percent.
                    binding.loadingBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Stored in the SavedStateHandle, so observeViewModel reopens this page, not
                    // the home page, after recreation.
                    viewModel.pageUrl = url
                    scan(url, view.title)
                }

                override fun onLoadResource(view: WebView, url: String) {
                    // The page's own URL is left to onPageFinished; every other resource is
                    // scanned as it loads.
                    if (url != view.url) scan(url, view.title)
                }
            }
        }
    }

    override fun addEvents(binding: CollectionBaseBinding) {
        binding.iconImage.setOnClickAction { navController.popBackStack() }
        binding.cardView.setOnClickAction {
            if (mediaService?.connectedDevice != null) openPlaylist(mediaList)
            else navController.navigate(R.id.action_connect)
        }
    }

    override fun observeViewModel(viewModel: WebAppViewModel) {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ConnectFragment.has_connected", viewLifecycleOwner, WebAppConnectionListener(this)
        )
        // Only a WebView with no URL yet loads a page, so a view that still holds its page is not
        // reset.
        if (binding.webView.url == null) binding.webView.loadUrl(viewModel.pageUrl)
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    /**
     * Each call starts its own coroutine tied to the view lifecycle; the spinner hides when this
     * scan's flow completes.
     */
    private fun scan(url: String, title: String?) {
        binding.scanSpinner.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            videoExtractor.extract(url, title).collect { media ->
                // The same video found again (another quality) is merged into its entry.
                val index = mediaList.indexOfFirst { it.id == media.id }
                // Example: an entry with quality key 360 and a new result for the same id with key
                // 720 become one entry whose quality map is sorted 360, 720. On a shared key the
                // newer value wins.
                if (index == -1) mediaList.add(media)
                else mediaList[index] = media.copy(quality = (mediaList[index].quality + media.quality).toSortedMap())
                mediaCount = mediaList.size
            }
            binding.scanSpinner.visibility = View.GONE
        }
    }

    /**
     * Opens the web player on the videos found, first one first.
     */
    fun openPlaylist(list: List<WebMedia>) {
        if (list.isEmpty()) return
        // The player starts at index 0, the first video found.
        navController.navigate(PlaylistNavAction(list.toTypedArray(), 0))
    }
}
