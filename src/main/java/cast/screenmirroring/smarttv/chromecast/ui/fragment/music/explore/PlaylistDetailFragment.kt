/*
 * Shows a playlist passed in the fragment arguments, and lets the user preview a track locally,
 * select tracks with a long press, and cast them. A tap either toggles a track's selection or
 * records its position and calls playOrConnect. playOrConnect opens the player when a device is
 * connected, or the connect screen when none is. Previews share one MediaPlayer. The adapter's
 * playingTrackPosition marks the row being previewed. Interstitial ads appear on every Nth back
 * press, cast or preview, where N comes from remote config and the counters live in the
 * activity-scoped SharedViewModel.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore

import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.PlaylistNavArgs
import app.ads.InterstitialAdManager
import app.ui.binding.LoadingListBindingBase
import app.ui.adapter.item.MusicAdapter
import app.recycler.swipe.VerticalSpacingDecoration
import app.ui.explore.listener.PlaylistDetailCompletionListener
import app.ui.explore.listener.PlaylistDetailErrorListener
import app.ui.explore.listener.PlaylistDetailListObserver
import app.ui.explore.listener.PlaylistDetailResultListener
import app.main.cast.core.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Music
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode
import javax.inject.Inject
import unnamed.PlaylistDetailClickListener
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistDetailFragmentBase as Hilt_PlaylistDetailFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BindingHooks
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ViewModelHooks

// The generated base under the name this screen extends, with its binding and view model, and
// the hooks this screen overrides with them as receiver.
abstract class PlaylistDetailFragmentBase(layoutId: Int) :
    cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.Hilt_PlaylistDetailFragment<LoadingListBindingBase, ViewModel>(layoutId),
    BindingHooks<LoadingListBindingBase>, ViewModelHooks<MusicViewModel>

class PlaylistDetailFragment :
    Hilt_PlaylistDetailFragment(R.layout.fragment_media_playlist_detail) {

    @Inject
    lateinit var adManager: InterstitialAdManager

    // Filled from adManager, the injected name, right after injection (see the Hilt base).
    lateinit var adPopup: InterstitialAdManager

    private val musicViewModel: MusicViewModel by viewModels()
    /**
     * Returns the fragment-scoped MusicViewModel, so the base hooks and this screen use the same
     * instance.
     */
    override val viewModel: MusicViewModel
        get() =
            musicViewModel

    /**
     * Scoped to the activity, so the ad counters keep counting across screens.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Read from remote config once, on first use; a value of 0 turns the back-press ad off.
     */
    private val backAdInterval: Number by lazy {
       remoteConfig.getLong("ad_popup_back")
    }

    private val castAdInterval: Number by lazy {
       remoteConfig.getLong("ad_popup_photo_button_cast")
    }

    private val musicAdInterval: Number by lazy {
       remoteConfig.getLong("ad_popup_music_event")
    }

    // The adapter under its getter name, for the Java listeners.
    @JvmName("getMusicTrackAdapter")
    fun trackListAdapter(): MusicAdapter = musicTrackAdapter

    /**
     * Created on first use and wired to the tap, preview and long-press handlers below.
     */
    @get:JvmName("musicTrackAdapterHeld")
    private val musicTrackAdapter: MusicAdapter by lazy {
        MusicAdapter(
            this::onTrackSelected,
            this::onTrackPreview,
            this::onTrackHold
        )
    }
    private val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }
    /**
     * -1 means no start track; openPlayer sends this value to the player, then sets it back to -1.
     */
    var selectedPosition: Int = -1

    // The base's back-press callback, which this screen turns off.
    private val backPressedCallback get() = onBackPressedCallback

    override fun onStart() {
        super.onStart()
        backPressedCallback.isEnabled = false
    }

    /**
     * Accessing the lazy player here creates one first if no preview or resume has done so.
     */
    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }

    // The names the click listener gives this screen's adapter, selection reset, cast and play.
    val trackAdapter get() = musicTrackAdapter

    /**
     * Delegates to selectedPosition, so reads and writes both go to that field.
     */
    var startIndex by ::selectedPosition

    fun onCancelSelection() = resetSelection()

    fun showAddTracksActivity() = PlayOrConnectAction(this)()

    fun onPlayClick() = playOrConnect()

    /**
     * Each view gets a PlaylistDetailClickListener with its own code: 0 for imageBack through 4
     * for imagePlay. The listener decides what each code does.
     */
    override fun LoadingListBindingBase.addEvents() {
        headerContent.imageBack.setOnClickAction(PlaylistDetailClickListener(0, this@PlaylistDetailFragment))
        headerContent.textSelect.setOnClickAction(PlaylistDetailClickListener(1, this@PlaylistDetailFragment))
        headerContent.buttonCancel.setOnClickAction(PlaylistDetailClickListener(2, this@PlaylistDetailFragment))
        headerContent.buttonCast.setOnClickAction(PlaylistDetailClickListener(3, this@PlaylistDetailFragment))
        imagePlay.setOnClickAction(PlaylistDetailClickListener(4, this@PlaylistDetailFragment))
    }

    /**
     * Preloads all three ad units before any counter can reach its interval, then sets up a
     * vertical list backed by the shared adapter.
     */
    override fun LoadingListBindingBase.onBindingCreated() {
        adPopup.loadAd("YOUR_AD_UNIT_ID_BACK")
        adPopup.loadAd("YOUR_AD_UNIT_ID_CAST")
        adPopup.loadAd("YOUR_AD_UNIT_ID_MUSIC")
        headerContent.viewModel = viewModel
        with(itemList) {
            addItemDecoration(VerticalSpacingDecoration(1))
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = musicTrackAdapter
        }
    }

    /**
     * If the arguments are missing, the title is null and a null list is submitted.
     */
    override fun MusicViewModel.onViewModelReady() {
        val playlistTitle: String? = arguments?.getString("PlaylistDetailFragment.BUNDLE_PLAYLIST_NAME")
        val playlistMusic = arguments?.getParcelableArrayList<Music>("PlaylistDetailFragment.BUNDLE_PLAYLIST")

        with((binding as LoadingListBindingBase)) {
            titleText.text = playlistTitle
            musicTrackAdapter.submitList(playlistMusic)
            progressBar.visibility = View.INVISIBLE
            // Selection is enabled only when there are tracks; an empty or missing list leaves the
            // mode unchanged.
            if (playlistMusic?.isNotEmpty() == true) this@onViewModelReady.selectionMode.value = MediaSelectionMode.ENABLED
        }

        this@onViewModelReady.playlistMusic.observe(viewLifecycleOwner, PlaylistDetailListObserver(this@PlaylistDetailFragment))
        // Registered on the activity's fragment manager, so a result posted under this key reaches
        // this screen, for as long as its view lives.
        activity?.supportFragmentManager?.setFragmentResultListener("ConnectFragment.has_connected", viewLifecycleOwner, PlaylistDetailResultListener(this@PlaylistDetailFragment))
    }

    override fun onBackPress() {
        // Example with an interval of 3: presses 1 and 2 go straight back; press 3 shows the ad
        // and goes back in its callback. With an interval of 0, the counter is not incremented.
        if (backAdInterval.toInt() != 0 && ++sharedViewModel.backAdCount % backAdInterval.toInt() == 0) adPopup.showAd("YOUR_AD_UNIT_ID_BACK") {
            super@PlaylistDetailFragment.onBackPress()
        }
        else super@PlaylistDetailFragment.onBackPress()
    }

    private fun onTrackSelected(music: Music, position: Int) {
        // In selection mode a tap toggles membership in tracks and republishes the same list
        // object; otherwise it plays from the tapped row.
        if (musicViewModel.selectionMode.value == MediaSelectionMode.ACTIVATED) {
            if (musicTrackAdapter.tracks.contains(music)) musicTrackAdapter.tracks.remove(music)
            else musicTrackAdapter.tracks.add(music)
            musicViewModel.playlistMusic.value = musicTrackAdapter.tracks
            // Redraws only the tapped row, using the selection payload.
            musicTrackAdapter.notifyItemRangeChanged(position, 1, musicTrackAdapter.selectionStatePayload)
        } else {
            selectedPosition = position
            playOrConnect()
            analyticsManager.logEvent("music_event_1music", null)
        }
    }

    private fun onTrackPreview(music: Music, position: Int) {
        try {
            // Tapping the row already previewing stops it and clears the marker. Tapping another
            // row stops the current preview and starts the new one.
            if (mediaPlayer.isPlaying) mediaPlayer.run {
                stop()
                reset()
                if (musicTrackAdapter.playingTrackPosition == position) musicTrackAdapter.playingTrackPosition = -1
                else playTrackPreview(music, position)
            } else mediaPlayer.run {
                reset()
                playTrackPreview(music, position)
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Can't preview this track", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onTrackHold(music: Music, position: Int) {
        // A long press outside selection mode makes this track the first selection and switches
        // both the view model and the adapter into selection mode.
        if (musicViewModel.selectionMode.value != MediaSelectionMode.ACTIVATED) {
            musicTrackAdapter.tracks.add(music)
            musicViewModel.playlistMusic.value = musicTrackAdapter.tracks
            musicTrackAdapter.notifyItemRangeChanged(position, 1, musicTrackAdapter.selectionStatePayload)
            musicViewModel.selectionMode.value = MediaSelectionMode.ACTIVATED
            musicViewModel.selectionMode.value = MediaSelectionMode.ACTIVATED
            musicTrackAdapter.selectionMode = true
        }
    }

    private fun playTrackPreview(music: Music, position: Int) {
        with(mediaPlayer) {
            setDataSource(requireContext(), Uri.parse(music.source))
            // Prepares synchronously; start then goes through the music ad counter, so when the
            // interval is hit it runs in the ad's callback.
            prepare()
            showAdOrDoAction(1) { start() }
            setOnErrorListener(PlaylistDetailErrorListener(this@PlaylistDetailFragment))
            setOnCompletionListener(PlaylistDetailCompletionListener(this@PlaylistDetailFragment))
        }
        // Set even when start is waiting on an ad.
        musicTrackAdapter.playingTrackPosition = position
    }

     fun playOrConnect() {
        // Opens the player when a device is connected; otherwise it navigates to the connect
        // screen.
        mediaService?.connectedDevice?.let { openPlayer() } ?: navController.navigate(R.id.action_connect, null)
    }

     fun openPlayer() {
        mediaService?.clearPlaylist()
        navController.run {
            // Sends the selected tracks if any, otherwise the whole list. For example, with two
            // selected tracks and position 0, the player gets those two and starts at the first.
            navigate(PlaylistNavArgs(if (musicTrackAdapter.tracks.isNotEmpty()) musicTrackAdapter.tracks.toTypedArray() else musicTrackAdapter.currentList.toTypedArray(), selectedPosition))
            // Cleared after navigating, so a later call starts from -1 unless a tap or
            // PlayOrConnectAction sets it again.
            selectedPosition = -1
            resetSelection()
        }
    }

    override fun onResumeHook() {
        // Coming back to this screen drops any selection.
        resetSelection()
        // Stops a preview by resetting the lazily created player, which later previews reuse.
        mediaPlayer.reset()
    }

    // type 0 counts toward the cast button ad, any other type toward the music event ad
     fun showAdOrDoAction(type: Int, execute: () -> Unit) {
        // Example with castAdInterval 2: cast taps 1 and 3 run at once, while tap 2 runs after the
        // ad. An interval of 0 skips the ad and leaves the counter as it is.
        if (type == 0) {
            if (castAdInterval.toInt() != 0 && ++sharedViewModel.castAdCount % castAdInterval.toInt() == 0) adPopup.showAd("YOUR_AD_UNIT_ID_CAST") {
                execute()
            } else execute()
        } else {
            if(musicAdInterval.toInt() != 0 && ++sharedViewModel.musicAdCount % musicAdInterval.toInt() == 0) adPopup.showAd("YOUR_AD_UNIT_ID_MUSIC") {
                execute()
            } else execute()
        }
    }

     /**
      * Returns to plain ENABLED mode, empties tracks and redraws every row from NO_POSITION with
      * the selection payload.
      */
     fun resetSelection() {
        viewModel.selectionMode.value = MediaSelectionMode.ENABLED
        musicTrackAdapter.tracks.clear()
        musicTrackAdapter.notifyItemRangeChanged(NO_POSITION, musicTrackAdapter.itemCount, musicTrackAdapter.selectionStatePayload)
        musicTrackAdapter.selectionMode = false
    }

    companion object {
        const val NO_POSITION = 0
    }
}
