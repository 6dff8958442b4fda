/*
 * A photo screen that hosts two pager tabs, every photo and albums, under a toolbar with back,
 * select, cancel and cast buttons. It observes the activity-scoped PhotoViewModel that the tabs
 * also write to, and it listens for the connect screen's result. Back presses may first show an
 * interstitial, with the spacing taken from remote config. navigateToPlayerOrConnect is the shared
 * exit used by AllPhotoFragment taps and by PhotoFragmentConnectAction: it goes to the player when
 * a device is connected and to the connect screen otherwise.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import app.ads.InterstitialAdManager
import app.ui.binding.PagerBaseBinding
import app.ui.adapter.item.VideoPagerAdapter
import app.ui.explore.observers.PhotoDataObserver
import app.ui.explore.observers.PhotoModeObserver
import app.ui.explore.observers.PhotoPageChangeListener
import app.ui.explore.observers.PhotoResultListener
import app.ui.explore.observers.PhotoSelectionObserver
import app.ui.explore.observers.PhotoTabConfigurator
import app.cast.screen.mirror.utils.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.PhotoViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.PhotoFragmentClickHandler
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.PhotoFragmentBase as Hilt_PhotoFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias PhotoFragmentBase = cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.Hilt_PhotoFragment<ViewDataBinding, ViewModel>

@AndroidEntryPoint
class PhotoFragment : Hilt_PhotoFragment(R.layout.fragment_photo) {

    // One instance of each tab, created on first use and handed to the pager.
    private val albumPhotoFragment: AlbumFragment by lazy {
        AlbumFragment()
    }
    private val allPhotoFragment: AllPhotoFragment by lazy {
        AllPhotoFragment()
    }

    @Inject
    lateinit var adManager: InterstitialAdManager
    // Filled from adManager, the injected name, right after injection (see the Hilt base).
    lateinit var adPopup: InterstitialAdManager
    override val viewModel: PhotoViewModel by activityViewModels()
    val sharedViewModel: SharedViewModel by activityViewModels()
    // Read once on first use; onBackPress treats the value as a Number.
    private val adBackFrequency by lazy {
        remoteConfig.getValue("ad_popup_back")
    }
    private val adCastFrequency by lazy {
        remoteConfig.getValue("ad_popup_photo_button_cast")
    }
    // The same frequency as the cast button's click handler reads it.
    val adInterval = lazy { adCastFrequency }
    @get:JvmName("tabTitlesHeld")
    private val tabTitles = listOf("Photos", "Albums")

    // The titles under their getter name, for the Java tab configurator.
    @JvmName("getTabTitles")
    fun photoTabTitles(): List<String> = tabTitles

    override fun addEvents(binding: ViewDataBinding) {
        val viewBinding = binding as PagerBaseBinding
        viewBinding.toolbar.apply {
            // Every button shares one handler class, told apart by its code: 0 for back, 1 for
            // select, 2 for cancel, 3 for cast.
            imageBack.setOnClickAction(
                PhotoFragmentClickHandler(0, this@PhotoFragment)
            )
            buttonSelect.setOnClickAction(
                PhotoFragmentClickHandler(1, this@PhotoFragment)
            )
            buttonCancel.setOnClickAction(
                PhotoFragmentClickHandler(2, this@PhotoFragment)
            )
            buttonCast.setOnClickAction(
                PhotoFragmentClickHandler(3, this@PhotoFragment)
            )
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        val viewBinding = binding as PagerBaseBinding
        // Both units are loaded up front; onBackPress shows only the first.
        adPopup.loadAd("YOUR_AD_UNIT_ID_1")
        adPopup.loadAd("YOUR_AD_UNIT_ID_2")
        viewBinding.toolbar.setViewModel(viewModel)
        // This order is the page order: page 0 lists all photos and page 1 the albums, matching
        // the "Photos", "Albums" title order.
        val fragments = listOf(
            allPhotoFragment, albumPhotoFragment
        )
        viewBinding.pager.apply {
            adapter = VideoPagerAdapter(this@PhotoFragment, fragments)
            registerOnPageChangeCallback(
                PhotoPageChangeListener(this@PhotoFragment)
            )
        }
        // attach keeps the tabs and pager in step, with each tab's label supplied by the
        // configurator.
        TabLayoutMediator(
            viewBinding.toolbar.tabs,
            viewBinding.pager,
            PhotoTabConfigurator(this@PhotoFragment)
        ).attach()
    }

    override fun observeViewModel(viewModel: ViewModel) {
        (viewModel as PhotoViewModel).apply {
            explorer.observe(viewLifecycleOwner, PhotoDataObserver(this))
            selectionMode.observe(viewLifecycleOwner, PhotoModeObserver(this@PhotoFragment))
            photoAndIndex.observe(viewLifecycleOwner, PhotoSelectionObserver(this@PhotoFragment))
        }
        // Registered on the activity's fragment manager under the connect screen's result key, and
        // tied to the view's lifecycle so it is removed with the view.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "ConnectFragment.has_connected",
            viewLifecycleOwner,
            PhotoResultListener(this)
        )
    }

    override fun onBackPress() {
        // Show an interstitial on every n-th back press, n taken from remote config
        if ((adBackFrequency as Number).toInt() != 0 && ++sharedViewModel.backPressCount % (adBackFrequency as Number).toInt() == 0) {
            adPopup.showAd(
                "YOUR_AD_UNIT_ID_1",
                onDismissedAction = {
                    super.onBackPress()
                }
            )
            // Back then runs only from the dismissal callback, so it happens once, after the ad
            // closes.
            return
        }
        super.onBackPress()
    }

    fun navigateToPlayerOrConnect() {
        // With a device connected, the playlist is cleared before the player opens.
        if (mediaService?.connectedDevice != null) {
            mediaService?.apply {
                clearPlaylist()
            }
            navController.navigate(R.id.action_photo_player, null)
        } else {
            navController.navigate(R.id.action_connect, null)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}

// The interstitial call under the parameter name this screen passes the action by.
private fun InterstitialAdManager.showAd(adUnitId: String, onDismissedAction: () -> Unit) = showAd(adUnitId, onDismissedAction)
