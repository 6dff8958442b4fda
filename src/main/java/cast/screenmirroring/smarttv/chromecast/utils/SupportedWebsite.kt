package cast.screenmirroring.smarttv.chromecast.utils

/**
 * The web apps the home screen opens in the web app screen (argument "app_name").
 */
enum class SupportedWebsite {
    /**
     * Each entry needs a home page in WebAppViewModel.homeUrl, whose when has no else branch.
     */
    Youtube, TikTok, Vimeo
}
