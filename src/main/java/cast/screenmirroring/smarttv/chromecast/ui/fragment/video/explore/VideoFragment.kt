/*
 * Hosts a two-page pager under a tabbed toolbar and owns the VideoViewModel that its child pages
 * share. Toolbar clicks, page changes, tab setup and view-model changes are each delegated to
 * small helper classes constructed with this fragment. Selected videos reach onMediaListReady. If
 * a device is connected, it starts playback. Otherwise it navigates to the connect screen, and a
 * fragment result under "ConnectFragment.has_connected" is listened for. Interstitials load when
 * the binding is created and can show on a back press, depending on a remote-config interval.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import cast.screenmirroring.smarttv.chromecast.PlaybackDirections
import cast.screenmirroring.smarttv.chromecast.R
import app.ads.InterstitialAdManager
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import cast.screenmirroring.smarttv.chromecast.databinding.PagerBaseBinding
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import app.ui.adapter.item.VideoPagerAdapter
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode
import cast.screenmirroring.smarttv.chromecast.utils.setOnClickAction
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import unnamed.VideoClickHandler
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.VideoFragmentBase as Hilt_VideoFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias VideoFragmentBase = cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.Hilt_VideoFragment<ViewDataBinding, ViewModel>

@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment(R.layout.fragment_media_container) {

    lateinit var adManager: InterstitialAdManager
    // Filled from adManager, the injected name, right after injection (see the Hilt base).
    lateinit var adPopup: InterstitialAdManager
    // Scoped to this fragment; TrackFragment reaches the same instance through
    // requireParentFragment.
    override val viewModel: VideoViewModel by viewModels()
    // Activity-scoped, so the back-press count it holds outlives this screen.
    private val sharedViewModel: SharedViewModel by activityViewModels()

    // Read from remote config once, on the first back press, then cached for this fragment
    // instance.
    private val adInterval by lazy {
        remoteConfig.getInt("ad_popup_back")
    }
    // Kept as a Lazy object rather than a delegate, so callers must read its value property.
    val adCastButtonText = lazy {
        remoteConfig.getInt("ad_popup_photo_button_cast")
    }
    // Same order as the pager pages: tracks first, albums second.
    val tabTitles = listOf("Videos", "Albums")

    override fun onBindingReady(binding: ViewDataBinding) {
        binding as PagerBaseBinding
        binding.toolbar.apply {
            // Each button gets its own handler, told apart by the number passed along with this
            // fragment.
            imageBack.setOnClickAction(VideoClickHandler(0, this@VideoFragment))
            buttonSelect.setOnClickAction(VideoClickHandler(1, this@VideoFragment))
            buttonCancel.setOnClickAction(VideoClickHandler(2, this@VideoFragment))
            buttonCast.setOnClickAction(VideoClickHandler(3, this@VideoFragment))
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        binding as PagerBaseBinding
        // Loaded every time the binding is created, ahead of any back press that may show one.
        adPopup.loadAd("YOUR_POPUP_AD_UNIT_ID_1")
        adPopup.loadAd("YOUR_POPUP_AD_UNIT_ID_2")
        binding.toolbar.vm = viewModel
        val pager = binding.pager
        // Page 0 is TrackFragment and page 1 is AlbumFragment.
        pager.adapter = VideoPagerAdapter(this, listOf(TrackFragment(), AlbumFragment()))
        pager.registerOnPageChangeCallback(VideoPageChangeCallback(this))
        TabLayoutMediator(binding.toolbar.tabs, pager, VideoTabConfigurator(this)).attach()
    }

    override fun bindViewModel(viewModel: ViewModel) {
        viewModel as VideoViewModel
        // explorerResult is a liveData builder, so observing it here starts the library load.
        viewModel.explorerResult.observe(viewLifecycleOwner, VideoStateObserver(viewModel))
        viewModel.selectionMode.observe(viewLifecycleOwner, VideoModeObserver(this))
        viewModel.selectedVideos.observe(viewLifecycleOwner, VideoCountObserver(this))
        viewModel.trackSelection.observe(viewLifecycleOwner, VideoPairObserver(this))
        // Registered on the activity's fragment manager under that key and bound to the view
        // lifecycle; with no activity, no listener is set.
        activity?.supportFragmentManager?.setFragmentResultListener("ConnectFragment.has_connected",
            viewLifecycleOwner, VideoResultListener(this, viewModel)
        )
    }

    override fun onBackPressed() {
        // Every adInterval-th back press shows an interstitial before leaving
        val mod = adInterval as Number
        // An interval of 0 disables ads and skips the increment. With 3, the count is
        // pre-incremented, so presses 3, 6 and 9 show the ad, and leaving happens in its callback.
        if (mod.toInt() != 0 && ++sharedViewModel.backPressCount % mod.toInt() == 0) {
            adPopup.showAd("YOUR_POPUP_AD_UNIT_ID_1") { super.onBackPressed() }
        } else super.onBackPressed()
    }

    fun onMediaListReady(list: List<Video>) {
        // With no media service, connectedDevice is null as well, so this also goes to the connect
        // screen.
        if (mediaService?.connectedDevice != null) startPlayback(list) else {
            navController.navigate(R.id.action_connect, null)
        }
    }

    fun startPlayback(list: List<Video>) {
        // Clearing is skipped when there is no service. Playback starts at index 0 of the list,
        // and the mode then returns to ENABLED.
        mediaService?.clearPlaylist()
        navController.navigate(PlaybackDirections(list.toTypedArray(), 0))
        viewModel.selectionMode.value = MediaSelectionMode.ENABLED
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
