/*
 * Shows a category of IPTV channels in a snapping carousel and a vertical queue, and sends the
 * chosen channel to a connected TV through the media service. The view model's channels list backs
 * both adapters, and each reload replaces its contents. A queue tap scrolls the carousel, whose
 * snap listener is built on this fragment. The channels are filled only once the service connects:
 * from the category in the navigation arguments, casting at once, or, with no category, from the
 * category and channel saved by an earlier cast, shown without casting.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player

import android.content.ComponentName
import android.os.IBinder
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import app.ui.binding.PlayerBaseBinding
import app.ads.InterstitialAdManager
import cast.screenmirroring.smarttv.chromecast.ui.activity.MiniPlayerActionCallback
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import app.recycler.swipe.EdgeSpacingDecoration
import cast.screenmirroring.smarttv.chromecast.ui.custom.recyclerview.ScaleLayoutManager
import cast.screenmirroring.smarttv.chromecast.ui.custom.recyclerview.SnapScrollListener
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player.Hilt_PlayerFragment as BaseFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.TVViewModel
import app.iptv.fragment.adapter.IptvPlayerAdapter
import app.iptv.fragment.adapter.QueueAdapter
import cast.screenmirroring.smarttv.chromecast.utils.MiniPlayerType
import cast.screenmirroring.smarttv.chromecast.utils.addTransitionCompletedListener
import cast.screenmirroring.smarttv.chromecast.utils.attachSnapHelper
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.attachSnapHelper
import cast.screenmirroring.smarttv.chromecast.utils.scrollToSnapPosition
import cast.screenmirroring.smarttv.chromecast.utils.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.utils.smoothScrollToItem
import com.connectsdk.device.ConnectableDevice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.player.listener.PlayerFragmentArgs
import app.ui.player.listener.PlayerItemClickListener

@AndroidEntryPoint
class PlayerFragment :
    BaseFragment<PlayerBaseBinding, PlayerViewModel>(R.layout.fragment_iptv_player) {
    companion object {
        const val INITIAL_INDEX = 0
    }

    override val viewModel by viewModels<PlayerViewModel>()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    @Inject
    lateinit var adManager: InterstitialAdManager
    // Filled from adManager, the injected name, right after injection (see the Hilt base).
    lateinit var adPopup: InterstitialAdManager
    /**
     * Read once, on first use; 0 turns the interstitial off in castChannel, while e.g. 3 shows it
     * on the 3rd, 6th, 9th cast counted by the activity-wide shared view model.
     */
    private val adInterval by lazy {
        remoteConfig.getLong("ad_popup_iptv_cast_success")
    }
    private val tvViewModel by viewModels<TVViewModel>()
    private val navArgs by navArgs<PlayerFragmentArgs>()

    private val playerAdapter by lazy { IptvPlayerAdapter() }
    /**
     * Kept as a field so onServiceConnected can snap the track with the same helper attached in
     * onBindingCreated.
     */
    private val playerSnapHelper by lazy { PagerSnapHelper() }

    val queueAdapter by lazy {
        // A queue tap scrolls the main track to the same position, and the track's snap listener
        // casts the channel it settles on, so both lists show the one channel cast.
        QueueAdapter { _, position ->
            binding.recyclerTrack.smoothScrollToItem(position)
        }
    }

    /**
     * Wires the toolbar buttons; play and volume run in lifecycleScope because their helpers are
     * suspend functions.
     */
    override fun onBindingReady(binding: PlayerBaseBinding) {
        binding.run {
            imageClose.setOnClickAction { findNavController().popBackStack() }
            imageCast.setOnClickAction { showDeviceDialog() }
            imagePlay.setOnClickAction {
                lifecycleScope.launch { togglePlayState(binding, this@PlayerFragment) }
            }
            // The queue icon is activated only while the motion layout has settled in its end
            // state, and cleared when it settles back at start.
            motionIptvPlayer.addTransitionCompletedListener { layoutId ->
                when (layoutId) {
                    R.id.end -> queueImage.isActivated = true
                    R.id.start -> queueImage.isActivated = false
                }
            }
            imageVolume.setOnClickAction {
                lifecycleScope.launch { toggleVolumeState(this@PlayerFragment, binding) }
            }
        }
    }

    /**
     * Sets up both lists over viewModel.channels, which may still be empty here;
     * onServiceConnected loads the real channels.
     */
    override fun onBindingCreated(binding: PlayerBaseBinding) {
        binding.run {
            // Starts loading the interstitial that castChannel may show later.
            adPopup.loadAd("ca-app-pub-0000000000000000/0000000000")
            // Creates the lazily provided view model
            tvViewModel
            recyclerTrack.run {
                layoutManager = ScaleLayoutManager(context)
                adapter = playerAdapter
                addItemDecoration(EdgeSpacingDecoration(25, true))
                // Snap events are asked for on scroll idle, so the listener hears of the item the
                // track settles on rather than each one passed.
                attachSnapHelper(
                    helper = playerSnapHelper,
                    onSnap = SnapScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                    snapListener = PlayerItemClickListener(this@PlayerFragment)
                )
            }.also {
                playerAdapter.data = viewModel.channels
            }

            queueRecycler.run {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = queueAdapter
            }.also {
                queueAdapter.data = viewModel.channels
            }
            (activity as MiniPlayerActionCallback).hideMiniPlayer()
        }
    }

    /**
     * Runs once the media service is bound; the cast icon is lit and the channel list is chosen
     * from the navigation arguments or from the service's saved values.
     */
    override fun onServiceConnected(
        name: ComponentName?,
        service: IBinder?,
    ) {
        super.onServiceConnected(name, service)
        binding.imageCast.isActivated = true
        when (val category = navArgs.category) {
            null -> {
                // castChannel stores a category id in savedIndex and a channel id in
                // savedPosition, so both are ids, not list indexes; -1 stands in when there is no
                // service.
                val cID = mediaService?.savedIndex ?: -1
                val position = mediaService?.savedPosition ?: -1

                // The local repository is read on IO; e.g. saved ids 5 and 42 find category 5, and
                // if channel 42 sits at index 3 the track scrolls to 3.
                lifecycleScope.launch(Dispatchers.IO) {
                    val categories = tvViewModel.localRepo.loadCategories()
                    val matchCategory = categories.find { it.category.id == cID }
                    val matchPosition = matchCategory?.channels?.indexOfFirst { it.id == position } ?: -1
                    when {
                        // If the category or the channel is not found, nothing changes and the
                        // lists keep what they held.
                        matchPosition != -1 && matchCategory != null -> {
                            // The list both adapters hold, the views and the adapters are only
                            // touched on Main.
                            withContext(Dispatchers.Main) {
                                with(viewModel.channels) {
                                    clear()
                                    addAll(matchCategory.channels)
                                }
                                binding.categoryText.text = matchCategory.category.name
                                playerAdapter.data = matchCategory.channels
                                queueAdapter.data = matchCategory.channels
                                playerSnapHelper.scrollToSnapPosition(binding.recyclerTrack, matchPosition)
                                binding.recyclerTrack.smoothScrollToItem(matchPosition)
                                // Nothing is cast here, so the track shows the channel the TV plays
                                showChannel(matchCategory.channels[matchPosition])
                            }
                        }
                    }
                }
            }

            else -> {
                // The list is filled before castChannel, which indexes viewModel.channels by the
                // start position.
                with(viewModel.channels) {
                    clear()
                    addAll(category.channels)
                }
                binding.categoryText.text = category.category.name
                playerAdapter.data = category.channels
                queueAdapter.data = category.channels
                // navArgs.startPosition must be a valid index into this category's channels, or
                // castChannel throws.
                playerSnapHelper.scrollToSnapPosition(binding.recyclerTrack, navArgs.startPosition)
                binding.recyclerTrack.smoothScrollToItem(navArgs.startPosition)
                castChannel(navArgs.startPosition)
            }
        }
    }

    override fun onDeviceAdded2(device: ConnectableDevice) {
        binding.imageCast.isActivated = true
    }

    override fun onDeviceUpdated2(device: ConnectableDevice) {
        binding.imageCast.isActivated = false
    }

    /**
     * Each resume marks the mini player as IPTV.
     */
    override fun onResumeHook() {
        (activity as MiniPlayerActionCallback).setMiniPlayerType(MiniPlayerType.IPTV)
    }

    /**
     * The TV is picked in the connect dialog.
     */
    private fun showDeviceDialog() = navController.navigate(R.id.action_connect, null)

    // The channel's logo, name and quality under the carousel.
    private fun showChannel(channel: IPTVChannel) {
        binding.run {
            trackThumbImage.setImageResource(channel.resLogo)
            trackTitleText.text = channel.name
            // The quality label is fixed and matches the 720 given in the Video that castChannel
            // builds.
            trackArtistText.text = "720p"
        }
    }

    /**
     * Casts the channel at a position in viewModel.channels, saves it for reopening, logs success
     * or failure, and counts the cast toward the interstitial.
     */
    fun castChannel(position: Int) {
        lifecycleScope.launch {
            val channel = viewModel.channels[position]
            Log.d("IPTV.PlayerFragment", "castChannel: ${channel.name}")
            showChannel(channel)

            // Without a category argument the saved category id is kept, so only the channel id
            // changes.
            mediaService?.run {
                savedIndex = navArgs.category?.category?.id ?: savedIndex
                savedPosition = channel.id
            }

            (mediaService?.setPlaylist(
                listOf(
                    Video(channel.name, channel.url, "video/m3u8", "", 0L, 0L, 0L, 720)
                ),
                0
            ) == true).also {
                analyticsManager.logEvent(
                    if (it) "iptv_event_cast_success" else "iptv_event_cast_fail",
                    null
                )
            }
        }
        // The counter grows only when the interval is nonzero; with interval 2, casts 1 and 2 give
        // counts 1 and 2, and only the second shows the ad.
        if (adInterval.toInt() != 0 && ++sharedViewModel.castCounter % adInterval.toInt() == 0) {
            adPopup.showAd("ca-app-pub-0000000000000000/0000000000") {
                // No follow-up action
            }
        }
    }
}
