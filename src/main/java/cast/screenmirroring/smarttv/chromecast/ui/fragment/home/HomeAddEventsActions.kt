package cast.screenmirroring.smarttv.chromecast.ui.fragment.home

import androidx.core.os.bundleOf
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.utils.SupportedWebsite

// What each home button does once HomeClickHandler has passed it on (after the ad or through the
// paywall), named as the handler names it.

class HomeAddEvents6Action(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = with(fragment) {
        navigateWithPaywall("mirroring") {
            navController.navigate(R.id.action_mirroring, null)
        }
    }
}

class HomeAddEvents8Action(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = with(fragment) {
        // A null URL opens the web screen without a preset page.
        navController.navigate(R.id.action_web, bundleOf("url" to null))
    }
}

class HomeAddEvents10Action(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = with(fragment) {
        navigateWithPaywall("youtube") {
            navController.navigate(
                R.id.action_web_app,
                bundleOf("app_name" to SupportedWebsite.Youtube)
            )
        }
    }
}

class HomeAddEvents11Action(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = with(fragment) {
        navigateWithPaywall("tiktok") {
            navController.navigate(
                R.id.action_web_app,
                bundleOf("app_name" to SupportedWebsite.TikTok)
            )
        }
    }
}

class HomeAddEvents12Action(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = with(fragment) {
        navigateWithPaywall("vimeo") {
            navController.navigate(
                R.id.action_web_app,
                bundleOf("app_name" to SupportedWebsite.Vimeo)
            )
        }
    }
}

// Dropbox, Drive and online photos open the coming-soon screen; the handler puts the paywall first.
class HomeAddEvents13Action(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() = with(fragment) {
        navController.navigate(R.id.action_pending, null)
    }
}

typealias HomeAddEvents14Action = HomeAddEvents13Action

typealias HomeAddEvents15Action = HomeAddEvents13Action
