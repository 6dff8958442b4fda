/*
 * Plays a bundled splash video and then opens either the intro or the home screen, depending on a
 * stored first-open flag. Video playback follows the fragment lifecycle: it pauses on pause,
 * resumes on resume and is stopped when the view is destroyed. The error and completion listeners
 * receive this fragment. Separately, once billing is ready, in-app and subscription purchases are
 * fetched and verified, and whether any passed is reported through setPurchased.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.splash

import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.cast.mirror.tv.databinding.FragmentSplashBinding
import app.ui.permission.PurchasesResultListener
import splash.listeners.SplashCompletionListener
import splash.listeners.SplashErrorListener
import splash.listeners.SplashPreparedListener
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BillingFragment
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.Purchase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import app.data.prefs.PreferenceStore

@AndroidEntryPoint
class SplashFragment :
    Hilt_SplashFragment<FragmentSplashBinding, SplashViewModel>(R.layout.fragment_splash) {

    override val viewModel by viewModels<SplashViewModel>()

    /**
     * Paired with onResume, so the video halts while the fragment is hidden and continues when it
     * returns.
     */
    override fun onPause() {
        super.onPause()
        binding.videoView.run {
            if (isPlaying) pause()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.run {
            if (isPlaying.not()) resume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops playback so the player is released along with the view it draws into.
        binding.videoView.stopPlayback()
    }

    fun navigateToNextScreen() {
        val navDestination: NavController;
        val actionFrom: Int
        // With true as the default, a fresh install with no stored flag goes to the intro. Only a
        // stored false sends the user straight to home.
        if (viewModel.preferences.isBoardingPass(true)) {
            navDestination = findNavController()
            actionFrom = R.id.action_intro
        } else {
            navDestination = findNavController()
            actionFrom = R.id.action_home_from_splash
        }
        navDestination.navigate(actionFrom, null)
    }

    override fun FragmentSplashBinding.setupVideoPlayer() {
        // Get the path to the video file
        val videoPath = "android.resource://${requireContext().packageName}/${R.raw.splash}"
        val uri = Uri.parse(videoPath)
        videoView.setVideoURI(uri)

        // The error and completion listeners are built with this fragment, while the prepared
        // listener is passed as a single shared object.
        videoView.setOnErrorListener(SplashErrorListener(this@SplashFragment))

        videoView.setOnPreparedListener(SplashPreparedListener)

        videoView.setOnCompletionListener(SplashCompletionListener(this@SplashFragment))
    }

    companion object {
        const val STATE_IDLE = 0
    }

    // Suspends until the billing client reports the purchases of the given type
    private suspend fun queryPurchases(skuType: String): List<Purchase> =
        suspendCoroutine { cont ->
            billingClient?.queryPurchasesAsync(skuType, PurchasesResultListener(cont))
        }

    override fun onBillingReady() {
        lifecycleScope.launch {
            // Both queries are started before either is awaited, so the in-app and subscription
            // lookups run concurrently.
            val purchaseInApp = async {
                queryPurchases(SkuType.INAPP)
            }
            val purchaseSubs = async {
                queryPurchases(SkuType.SUBS)
            }
            val inAppPurchases = purchaseInApp.await()
            val subs = purchaseSubs.await()
            val purchases = inAppPurchases + subs
            val purchased = mutableListOf<Purchase>()
            // Only purchases passing verifyPurchase count. For example, one verified in-app
            // purchase and no subscriptions gives true, while an empty or fully unverified list
            // gives false.
            purchases.forEach { purchase ->
                if (purchase.verifyPurchase()) {
                    purchased.add(purchase)
                }
            }
            setPurchased(purchased.isNotEmpty())
        }
    }

}

// The boarding pass is the first-open flag: the intro is shown until onboarding is checked.
private val SplashViewModel.preferences: PreferenceStore get() = sharedPrefRepo

/**
 * Passes the caller's default straight through to isFirstOpen.
 */
private fun PreferenceStore.isBoardingPass(default: Boolean) = isFirstOpen(default)
