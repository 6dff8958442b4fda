package cast.screenmirroring.smarttv.chromecast.ui.fragment.web.app

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import cast.screenmirroring.smarttv.chromecast.utils.SupportedWebsite

/**
 * The web app shown (navigation argument "app_name") and the page of it that opens first.
 */
class WebAppViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Youtube when the argument is missing.
     */
    val website: SupportedWebsite
        get() = savedStateHandle.get<SupportedWebsite>("app_name") ?: SupportedWebsite.Youtube

    /**
     * The page the WebView opens; kept across recreation once the user has moved on from it.
     */
    var pageUrl: String
        get() = savedStateHandle.get<String>("page_url") ?: homeUrl(website)
        set(value) = savedStateHandle.set("page_url", value)

    /**
     * Used only while no "page_url" has been saved. The when has no else, so a new
     * SupportedWebsite needs its page here.
     */
    private fun homeUrl(website: SupportedWebsite) = when (website) {
        SupportedWebsite.Youtube -> "https://m.youtube.com/"
        SupportedWebsite.TikTok -> "https://www.tiktok.com/"
        SupportedWebsite.Vimeo -> "https://vimeo.com/watch"
    }
}
