/*
 * Shows a two-page music browser: a pager with playlist and track pages, tabs linked by a
 * TabLayoutMediator, and toolbar buttons wired to a click handler. MusicViewModel's lists and
 * selection state are observed for the life of the view. Playback starts in playMusic, which first
 * sends the user to connect a device if none is attached, and then in playPlaylist, which opens
 * the player. Interstitial ads are loaded when the binding is created and shown on some back
 * presses, at an interval set by remote config.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.di.PlaylistNavArgs
import app.ads.InterstitialAdManager
import app.cast.mirror.core.databinding.PagerBaseBinding
import app.ui.adapter.item.VideoPagerAdapter
import app.ui.explore.listener.ExploreDataObserver
import app.ui.explore.listener.ExploreListObserver
import app.ui.explore.listener.ExploreModeObserver
import app.ui.explore.listener.ExplorePageChangeListener
import app.ui.explore.listener.ExploreResultListener
import app.ui.explore.listener.ExploreTabConfigurator
import app.ui.explore.listener.ExploreTrackObserver
import app.cast.mirror.core.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Music
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import unnamed.MusicFragmentClickHandler
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicFragmentBase as Hilt_MusicFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias MusicFragmentBase = cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.Hilt_MusicFragment<ViewDataBinding, ViewModel>

class MusicFragment : Hilt_MusicFragment(R.layout.fragment_media_container) {

    override val viewModel: MusicViewModel by viewModels()

    val sharedViewModel: SharedViewModel by activityViewModels()

    // Both values are read from remote config once, on first use, and kept for the life of this
    // fragment instance.
    private val adFrequency by lazy { remoteConfig.getValue("ad_popup_back") }
    private val adCastLabel by lazy { remoteConfig.getValue("ad_popup_photo_button_cast") }

    // The cast button's ad interval, as the click handler reads it.
    val adInterval: Lazy<Number> get() = lazyOf(adCastLabel)

    @Inject
    lateinit var adManager: InterstitialAdManager

    // Filled from adManager, the injected name, right after injection (see the Hilt base).
    lateinit var adPopup: InterstitialAdManager

    // Each button gets its own handler, told apart by an index from 0 to 3 and given this fragment
    // to act on.
    override fun addEvents(binding: ViewDataBinding) {
        (binding as PagerBaseBinding).toolbar.run {
            imageBack.setOnClickAction(MusicFragmentClickHandler(0, this@MusicFragment))
            buttonSelect.setOnClickAction(MusicFragmentClickHandler(1, this@MusicFragment))
            buttonCancel.setOnClickAction(MusicFragmentClickHandler(2, this@MusicFragment))
            buttonCast.setOnClickAction(MusicFragmentClickHandler(3, this@MusicFragment))
        }
    }

    @JvmField
    val tabTitles = listOf("Playlists", "Tracks")

    companion object {
        const val NO_AD_INTERVAL = 0
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        // The first ad unit requested here is the one onBackPress shows.
        adPopup.loadAd("ca-app-pub-0000000000000000/0000000001")
        adPopup.loadAd("ca-app-pub-0000000000000000/0000000002")
        with(binding as PagerBaseBinding) {
            toolbar.setViewModel(viewModel)

            // The list order sets the page order: position 0 is PlaylistFragment and position 1 is
            // TrackFragment, the same order as tabTitles.
            pager.adapter = VideoPagerAdapter(
                this@MusicFragment, listOf(
                    PlaylistFragment(),
                    TrackFragment()
                )
            )
            pager.registerOnPageChangeCallback(ExplorePageChangeListener(this@MusicFragment))
            // attach needs the pager's adapter to be set already, so this must come after the
            // adapter is assigned.
            TabLayoutMediator(toolbar.tabs, pager, ExploreTabConfigurator(this@MusicFragment)).attach()
        }
    }

    override fun observeViewModel(model: ViewModel) {
        with(model as MusicViewModel) {
            explorer.observe(viewLifecycleOwner, ExploreDataObserver(model))
            selectionMode.observe(viewLifecycleOwner, ExploreModeObserver(this@MusicFragment))
            playlistMusic.observe(viewLifecycleOwner, ExploreListObserver(this@MusicFragment))
            selectedIndex.observe(viewLifecycleOwner, ExploreTrackObserver(this@MusicFragment, model))
        }
        // The listener is on the activity's fragment manager, so a result posted under this key by
        // another fragment in the same activity reaches this screen once the view is started.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "ConnectFragment.has_connected",
            viewLifecycleOwner,
            ExploreResultListener(model, this@MusicFragment)
        )
    }


    override fun onBackPress() {
        // Every adFrequency-th back press shows an interstitial before leaving
        if ((adFrequency as Number).toInt() != NO_AD_INTERVAL) {
            // The count is kept in the activity-scoped SharedViewModel, so it carries over from
            // screen to screen. With an interval of 3, presses 1 and 2 leave at once, and press 3
            // leaves only from the ad's callback. The zero check keeps the modulo from dividing by
            // zero.
            sharedViewModel.backPressCount++
            if (sharedViewModel.backPressCount % (adFrequency as Number).toInt() == 0) {
                adPopup.showAd("ca-app-pub-0000000000000000/0000000001") { super.onBackPress() }
                return
            }
        }
        super.onBackPress()
    }

    fun playMusic(media: List<Music>, position: Int) {
        // Both a missing service and a service with no connected device lead to the connect screen
        // instead of playback.
        if (mediaService?.connectedDevice == null) {
            navController.navigate(R.id.action_connect)
        } else {
            playPlaylist(media, position)
        }
    }

    fun playPlaylist(media: List<Music>, position: Int) {
        mediaService?.clearPlaylist()
        navController.navigate(PlaylistNavArgs((media.toTypedArray()), position))
        // postValue reaches observers later on the main thread, while selectedIndex below is set
        // at once.
        viewModel.run { selectionMode.postValue(MediaSelectionMode.ENABLED) }
        // The tapped index is used up: the screen's return must not play it (or ask for a TV) again.
        viewModel.selectedIndex.value = null
    }
}
