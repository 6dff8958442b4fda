/*
 * Runs the home screen of a casting app: it binds a banner pager, a grid of website shortcuts and
 * a looping local trailer video, and wires buttons to media pickers, streaming services, IPTV,
 * mirroring and purchase screens. Photo, video and music taps go through showAdOrDoAction, which
 * may show an interstitial first, and then through requestPermissionAndGo. That call records the
 * media type in pendingMediaType so onPermissionGranted2 can pick the destination once storage
 * access is granted. The IPTV button adds navigateWithPaywall, which counts attempts in the
 * activity-scoped SharedViewModel. The device name label follows the media service's connected
 * device, and a disconnect confirmation heard on the activity's fragment manager ends the session.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.home

import android.Manifest
import android.content.ComponentName
import android.content.pm.PackageManager
import android.net.Uri
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import app.di.OpenFromArgs
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark
import cast.screenmirroring.smarttv.chromecast.databinding.HomeFragmentBinding
import cast.screenmirroring.smarttv.chromecast.ext.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.ext.showSnackbar
import cast.screenmirroring.smarttv.chromecast.ext.showSnackbarFromRes
import app.ads.InterstitialAdManager
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.ui.adapter.SlideHomeAdapter
import app.ui.dialog.PurchaseDialog
import app.ui.home.HomeConnectedListener
import cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.ConnectFragment
import app.ui.home.HomeVideoLoopListener
import app.player.mini.AppUtils
import app.ui.adapter.item.WebHomeItemAdapter
import app.recycler.swipe.UniformSpacingDecoration
import cast.screenmirroring.smarttv.chromecast.utils.SupportedWebsite
import com.connectsdk.device.ConnectableDevice
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random
import unnamed.HomeClickHandler
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeFragmentBase as Hilt_HomeFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BindingHooks

// The generated base under the name this screen extends, with its binding and view model, and
// the hooks this screen overrides with them as receiver.
abstract class HomeFragmentBase<B : HomeFragmentBinding>(layoutId: Int) :
    cast.screenmirroring.smarttv.chromecast.ui.fragment.home.Hilt_HomeFragment<B, ViewModel>(layoutId), BindingHooks<B>

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeFragmentBinding>(R.layout.fragment_home) {
    // 11 = photo, 12 = video, 13 = music
    private var pendingMediaType = 11
    /**
     * Fragment-scoped, so it lives and dies with this screen; it is handed to the base through the
     * viewModel override and queried for the IPTV playlist state.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Activity-scoped, so popupCounter and inAppShowCount keep counting when this fragment is
     * recreated within the same activity; it also supplies the install time logged with every
     * analytics event.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()

    @Inject
    lateinit var adManager: InterstitialAdManager
    // Filled from adManager, the injected name, right after injection (see the Hilt base).
    lateinit var adPopup: InterstitialAdManager

    /**
     * Read from remote config once per fragment instance, on first use; a value of 0 turns the
     * interstitial off, because showAdOrDoAction tests for zero before taking the modulo.
     */
    private val adPopupFrequency by lazy {
        remoteConfig.getInt("ad_popup_home_event")
    }

    /**
     * Compared with inAppShowCount after it is incremented: with a limit of 2, the first two
     * non-premium IPTV taps navigate straight on, and later taps may get the purchase dialog.
     */
    private val inAppShowLimit by lazy {
        remoteConfig.getInt("inapp_number_show2inapp")
    }

    private val webAdapter by lazy {
        // The tap callback gets the tapped bookmark, which is passed whole under the key "url",
        // while analytics logs only its url field.
        val adapter = WebHomeItemAdapter {
            navController.navigate(R.id.action_web, bundleOf("url" to it))
            analyticsManager.logEvent(
                "home_event_web",
                bundleOf(
                    "website" to it.url,
                    "time_at" to SimpleDateFormat(
                        "yyyy-MM-dd HH:mm",
                        Locale.getDefault()
                    )
                        .format(System.currentTimeMillis()),
                    "install_time" to sharedViewModel.getInstallTime()
                )
            )
        }
        // Submitted once, when the lazy adapter is first read in onBindingCreated; list order is
        // display order.
        adapter.submitList(
            listOf(
                WebBookmark("bbc.com", "BBC", R.drawable.ic_web_bbc),
                WebBookmark("twitter.com", "Twitter", R.drawable.ic_web_twitter),
                WebBookmark("soundcloud.com", "SoundCloud", R.drawable.ic_web_soundcloud),
                WebBookmark(
                    "dailymotion.com",
                    "Daily motion",
                    R.drawable.ic_web_dailymotion
                ),
                WebBookmark(
                    "facebook.com/watch",
                    "Facebook",
                    R.drawable.ic_web_facebook
                ),
                WebBookmark("imdb.com", "IMDB", R.drawable.ic_web_imdb),
                WebBookmark(
                    "buzzvideos.com",
                    "Buzz Videos",
                    R.drawable.ic_web_buzz
                ),
                WebBookmark(
                    "instagram.com",
                    "Instagram",
                    R.drawable.ic_web_instagram
                ),
                WebBookmark("reddit.com", "Reddit", R.drawable.ic_web_reddit),
                WebBookmark("9gag.com/video", "9Gag", R.drawable.ic_web_9gag),
                WebBookmark("twitch.com", "Twitch", R.drawable.ic_web_twitch),
                WebBookmark(
                    "popcornflix.com/pages/discover/d/movies",
                    "Popcorn",
                    R.drawable.ic_web_popcornflix
                )
            )
        )
        adapter
    }

    private val slideAdapter by lazy {
        SlideHomeAdapter(
            listOf(
                R.drawable.banner_slide_home_01,
                R.drawable.banner_slide_home_02,
                R.drawable.banner_slide_home_03,
                R.drawable.banner_slide_home_04
            ), true
        ) {
            // Only non-premium users are sent to the purchase screen; for premium users a slide
            // tap does nothing.
            if (!AppUtils.isPremium(context)) {
                navController.navigate(
                    R.id.action_iap,
                    bundleOf("open_from" to "slide_home")
                )
            }
        }
    }

    override val viewModel: ViewModel get() = homeViewModel

    /**
     * Stops the banner auto-scroll and the trailer while the screen is not in the foreground;
     * onResume undoes both.
     */
    override fun onPause() {
        super.onPause()
        binding.apply {
            pagerSlide.stopAutoScroll()

            if (videoIptv.isPlaying) {
                videoIptv.pause()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            pagerSlide.startAutoScroll()

            // Resumes only a stopped video, so a player that is already running is not restarted.
            if (!videoIptv.isPlaying) {
                videoIptv.resume()
            }
        }
    }

    /**
     * Once the media service binds, shows the name of a device that is already connected; with no
     * device the label keeps its current text.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        super.onServiceConnected(name, service)
        mediaService?.connectedDevice?.let {
            binding.textDeviceName.text = it.friendlyName
        }
    }

    /**
     * The permission argument is not read: the destination depends only on the last media button
     * tapped (11 photo, 12 video, 13 music), and any other value navigates nowhere.
     */
    override fun onPermissionGranted2(permission: String) {
        if (pendingMediaType == 12) {
            navController.navigate(R.id.action_video, null)
        }
        if (pendingMediaType == 13) {
            navController.navigate(R.id.action_music, null)
        }
        if (pendingMediaType == 11) {
            navController.navigate(R.id.action_photo, null)
        }
    }

    override fun HomeFragmentBinding.onBindingCreated() {
        // Loads the interstitial when the view is built, so it can be ready by the time
        // showAdOrDoAction asks for it.
        adPopup.load("ca-app-pub-0000000000000000/0000000000")
        // Selecting the label lets a marquee ellipsize, if the layout sets one, scroll the device
        // name.
        textDeviceName.isSelected = true
        pagerSlide.setAdapter(slideAdapter)

        recyclerWeb.apply {
            setHasFixedSize(true)
            adapter = webAdapter
            // The spacing dimension is converted to pixels and truncated by toInt, so a fractional
            // pixel value rounds down.
            addItemDecoration(
                UniformSpacingDecoration(
                    resources.getDimension(
                        R.dimen.dp_5
                    ).toInt()
                )
            )
        }
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // trailer plays from inside the APK with no storage access.
        var uri =
            Uri.parse("android.resource://" + requireContext().getPackageName() + "/" + R.raw.sintel_trailer);
        videoIptv.setVideoURI(uri)
        // One shared listener instance is set on the player once it is prepared.
        videoIptv.setOnPreparedListener(HomeVideoLoopListener.instance)
    }

    /**
     * Every refusal shows the storage message, whichever permission was asked for.
     */
    override fun onPermissionRefused2(permission: String) {
        binding.root.showSnackbarFromRes(R.string.message_require_permission_storage)
    }

    // The base's permission launcher, which this screen starts.
    private val permissionLauncher get() = permissionRequest

    /**
     * requestedPermission is set on the base before any branch, so the base's result callback
     * knows what was asked; a detached fragment gives a null check result, which counts as not
     * granted.
     */
    private fun requestPermissionAndGo(permission: String) {
        requestedPermission = permission
        val granted = context?.let {
            ContextCompat.checkSelfPermission(
                it,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (granted == true) {
            onPermissionGranted2(permission)
        } else if (shouldShowRequestPermissionRationale(permission)) {
            // When Android says a rationale is due, the snackbar explains first, and the request
            // is launched only if the user taps Allow.
            showPermissionExplanation(permission)
        } else {
            permissionLauncher.launch(permission)
        }
    }

    /**
     * Public so that code outside this class can show the same explanation; its action launches
     * the request again through the base's launcher.
     */
    fun showPermissionExplanation(permission: String) {

        binding.root.showSnackbar(
            getString(R.string.message_require_permission_storage),
            Snackbar.LENGTH_SHORT,
            actionMessage = getString(R.string.action_allow),
            action = {
                permissionLauncher.launch(permission)
            }
        )
    }

    /**
     * Runs on every start, so the connect view takes focus again each time the screen becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        binding.viewConnect.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    override fun HomeFragmentBinding.onBindingReady() {
        viewConnect.setOnClickAction {
            if (mediaService?.connectedDevice != null) {
                // The listener must be registered before navigating, or a confirmation posted by
                // the disconnect dialog would have nobody to hear it.
                listenForDisconnectConfirm()
                navController.navigate(R.id.action_disconnect, bundleOf("deviceName" to mediaService?.connectedDevice?.friendlyName))
            } else {
                HomeClickHandler(6, this@HomeFragment).invoke(it)
            }
        }
        imagePremium.setOnClickAction {
            if (!AppUtils.isPremium(context)) {
                navController.navigate(
                    R.id.action_iap,
                    bundleOf("open_from" to "premium_icon")
                )
            } else {
                root.showSnackbar("You are using premium version")
            }
        }
        imagePhoto.setOnClickAction {
            // Analytics below is logged at once on every tap, even while the ad is showing and
            // before permission is settled.
            showAdOrDoAction {
                pendingMediaType = 11
                requestPermissionAndGo(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            analyticsManager.logEvent(
                "home_event_photo",
                bundleOf(
                    "time_at" to SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                        .format(System.currentTimeMillis()),
                    "install_time" to sharedViewModel.getInstallTime()
                )
            )
        }
        imageVideo.setOnClickAction {
            showAdOrDoAction {
                pendingMediaType = 12
                requestPermissionAndGo(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            analyticsManager.logEvent(
                "home_event_video",
                bundleOf(
                    "time_at" to SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                        .format(System.currentTimeMillis()),
                    "install_time" to sharedViewModel.getInstallTime()
                )
            )
        }
        imageMusic.setOnClickAction {
            showAdOrDoAction {
                pendingMediaType = 13
                requestPermissionAndGo(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            analyticsManager.logEvent(
                "home_event_music",
                bundleOf(
                    "time_at" to SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                        .format(System.currentTimeMillis()),
                    "install_time" to sharedViewModel.getInstallTime()
                )
            )
        }
        // The handler's first argument picks the button: 0-2 YouTube, TikTok, Vimeo; 3-5 Dropbox,
        // Drive, online photos; 6 connect; 7 mirroring; 9 web.
        imageMirror.setOnClickAction {
            HomeClickHandler(7, this@HomeFragment).invoke(it)
        }
        imageMore.setOnClickAction {
            navController.navigate(R.id.action_more)
        }
        viewWebContainer.setOnClickAction {
            HomeClickHandler(9, this@HomeFragment).invoke(it)
        }
        layoutIptv.setOnClickAction {
            showAdOrDoAction {
                // "iptv" is both the analytics event tag and the screen key passed to OpenFromArgs
                // if the paywall path navigates.
                navigateWithPaywall("iptv") {
                    // The playlist check runs on the IO dispatcher, and navigation switches back
                    // to Main because NavController must be used on the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val destination =
                            homeViewModel.isPlaylistEmpty().let { isEmpty ->
                                if (isEmpty) {
                                    R.id.action_iptv_create
                                } else {
                                    R.id.action_iptv
                                }
                            }
                        val directions = ActionOnlyNavDirections(destination)

                        withContext(Dispatchers.Main) {
                            navController.navigate(directions)
                        }
                    }
                }
            }
            analyticsManager.logEvent(
                "home_event_iptv",
                bundleOf(
                    "time_at" to SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                        .format(
                            System.currentTimeMillis()
                        ), "install_time" to sharedViewModel.getInstallTime()
                )
            )
        }
        imageYoutube.setOnClickAction {
            HomeClickHandler(0, this@HomeFragment).invoke(it)
        }
        imageTiktok.setOnClickAction {
            HomeClickHandler(1, this@HomeFragment).invoke(it)
        }
        imageVimeo.setOnClickAction {
            HomeClickHandler(2, this@HomeFragment).invoke(it)
        }
        imageDropbox.setOnClickAction {
            HomeClickHandler(3, this@HomeFragment).invoke(it)
        }
        imageDrive.setOnClickAction {
            HomeClickHandler(4, this@HomeFragment).invoke(it)
        }
        imagePhotoOnline.setOnClickAction {
            HomeClickHandler(5, this@HomeFragment).invoke(it)
        }
    }

    // Shows the interstitial every adPopupFrequency-th call, then runs the action
    private fun showAdOrDoAction(action: () -> Unit) {
        // && short-circuits, so the counter moves only when a frequency is set. With a frequency
        // of 3 and the counter at 0, taps 1 and 2 run the action directly and tap 3 shows the ad;
        // the counter is shared by every button that calls this.
        if (adPopupFrequency != 0 && ++sharedViewModel.popupCounter % adPopupFrequency == 0) {
            // The action runs from the ad's completion callback, and the return stops it from
            // running a second time below.
            adPopup.show("ca-app-pub-0000000000000000/0000000000") {
                action()
            }
            return
        }
        action()
    }

    // The ad, then the action, under the name the home buttons' click handler calls.
    fun showAdThenAction(action: () -> Unit) = showAdOrDoAction(action)

    /**
     * Exposes the base's navController as a function for callers outside this class.
     */
    fun navController(): NavController = navController

    fun navigateWithPaywall(screen: String, action: () -> Unit) {
        // Only premium users ever run the action; non-premium users get either the purchase dialog
        // or the OpenFromArgs navigation.
        return if (AppUtils.isPremium(context)) action() else {
            // Counting happens only for non-premium users. With a limit of 3, calls 1 to 3
            // navigate, and from call 4 on each call has a coin flip between the dialog and
            // navigation.
            if (++sharedViewModel.inAppShowCount > inAppShowLimit) {
                // Passes about half the time, so past the limit the dialog appears on roughly
                // every other call.
                if (!Random.nextBoolean()) {
                    // getOrNull(1) hands over the second product detail, or null when fewer than
                    // two are loaded.
                    PurchaseDialog(
                        requireContext(),
                        skuDetails.getOrNull(1),
                        { details ->
                            launchPurchase(details)
                            analyticsManager.logEvent(
                                "payment_buy_freetrial",
                                bundleOf(
                                    "event" to screen,
                                    "time_at" to SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                                        .format(System.currentTimeMillis()),
                                    "install_time" to sharedViewModel.getInstallTime()
                                )
                            )
                        }
                    ).show()
                    // Skips the navigation below, so this tap ends at the dialog.
                    return
                }
            }
            navController.navigate(OpenFromArgs(screen))
        }
    }

    /**
     * A newly added device replaces the label with its name.
     */
    override fun onDeviceAdded2(device: ConnectableDevice) {
        binding.textDeviceName.text = device.friendlyName
    }

    /**
     * An update resets the label to the default title rather than showing the updated device's
     * name.
     */
    override fun onDeviceUpdated2(device: ConnectableDevice) {
        binding.textDeviceName.text = getString(R.string.title_device_name_default)
    }

    /**
     * The disconnect dialog opened from here posts its confirmation on the activity's fragment
     * manager; with no connect sheet open to hear it, home ends the session itself.
     */
    private fun listenForDisconnectConfirm() {
        // With no activity attached, no listener is set and the confirmation goes unheard here.
        val manager = activity?.supportFragmentManager ?: return
        manager.setFragmentResultListener(ConnectFragment.REQUEST_KEY_CONFIRM_DISCONNECT, viewLifecycleOwner) { key, _ ->
            mediaService?.connectedDevice?.disconnect()
            // Clearing the stored result keeps a later listener on the same key from replaying
            // this confirmation.
            manager.clearFragmentResult(key)
        }
    }

    /**
     * The listener is bound to viewLifecycleOwner, so it is removed when this view is destroyed
     * and registered again with the next view.
     */
    override fun ViewModel.observeConnectionResult() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "ConnectFragment.has_connected",
            viewLifecycleOwner,

            HomeConnectedListener(this@HomeFragment)
        )
    }

    /**
     * Back on home closes the whole activity instead of popping the back stack.
     */
    override fun onBackPressed2() {
        activity?.finish()
    }

    override fun onResumeHook() {
        super.onResumeHook()
        // Stopping playback releases the trailer's player whenever the base's resume hook fires,
        // after the base's own handling.
        binding.videoIptv.stopPlayback()
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
