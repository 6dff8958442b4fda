package cast.screenmirroring.smarttv.chromecast.ui.fragment.home

import androidx.core.os.bundleOf
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.utils.SupportedWebsite

// What each home button does once HomeClickHandler has passed it on (after the ad or through the
// paywall), named as the handler names it.

class HomeAddEvents6Action(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = with(fragment) {
        // The navigation runs only once navigateWithPaywall passes it on.
        navigateWithPaywall("mirroring") {
            navController.navigate(R.id.action_mirroring, null)
        }
    }
}

/**
 * Unlike the mirroring and site buttons, this action does not go through navigateWithPaywall.
 */
class HomeAddEvents8Action(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = with(fragment) {
        // A null URL opens the web screen without a preset page.
        navController.navigate(R.id.action_web, bundleOf("url" to null))
    }
}

// A site's web app, past the paywall under the site's key.
private fun HomeFragment.openWebApp(screen: String, site: SupportedWebsite) = navigateWithPaywall(screen) {
    navController.navigate(R.id.action_web_app, bundleOf("app_name" to site))
}

class HomeAddEvents10Action(private val fragment: HomeFragment) : () -> Unit {
    /**
     * The paywall key and the SupportedWebsite value must name the same site.
     */
    override fun invoke() = fragment.openWebApp("youtube", SupportedWebsite.Youtube)
}

class HomeAddEvents11Action(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = fragment.openWebApp("tiktok", SupportedWebsite.TikTok)
}

class HomeAddEvents12Action(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = fragment.openWebApp("vimeo", SupportedWebsite.Vimeo)
}

// Dropbox, Drive and online photos open the coming-soon screen; the handler puts the paywall first.
class HomeAddEvents13Action(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = with(fragment) {
        navController.navigate(R.id.action_pending, null)
    }
}

/**
 * The other two coming-soon buttons share this action, so all three open the pending screen.
 */
typealias HomeAddEvents14Action = HomeAddEvents13Action

typealias HomeAddEvents15Action = HomeAddEvents13Action
