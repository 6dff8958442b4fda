/*
 * Lists music tracks and lets the user preview one through a single MediaPlayer, pick one to open,
 * or long-press to start a multi-select mode that gathers tracks into the view model's playlist. A
 * preview goes through playPreview, which loads and prepares the player, may hold the start until
 * an interstitial ad closes, and marks the playing row in the adapter. The player has to be reset
 * before each new source; the preview click handler and onResumeHook do this, and only onDestroy
 * releases it.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore

import android.media.MediaPlayer
import android.net.Uri
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdManager
import app.ui.binding.ProgressListBinding2
import app.ui.adapter.item.MusicAdapter
import app.recycler.swipe.VerticalSpacingDecoration
import app.ui.explore.listener.TrackCompletionListener
import app.ui.explore.listener.TrackErrorListener
import app.ui.explore.listener.TrackListObserver
import app.ui.explore.listener.TrackModeObserver
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Music
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.TrackFragmentBase as Hilt_TrackFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias TrackFragmentBase = cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.Hilt_TrackFragment<ViewDataBinding, ViewModel>

@AndroidEntryPoint
class TrackFragment : Hilt_TrackFragment(R.layout.fragment_media_track) {

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Expects the player to be idle, either fresh or reset, or setDataSource fails. prepare
         * runs synchronously and throws on an unreadable source, which the click handler catches.
         */
        fun playPreview(fragment: TrackFragment, music: Music, position: Int) {
            fragment.mediaPlayer.apply {
                setDataSource(
                    fragment.requireContext(),
                    Uri.parse(music.source)
                )
                prepare()
            }

            val preview = { fragment.mediaPlayer.start() }

            // every n-th preview is shown after an interstitial ad, n from remote config (0 disables it)
            if (fragment.adFrequency.toInt() == 0) {
                preview.invoke()
            } else {
                // With a frequency of 3, counts 1 and 2 start at once, and count 3 (3 % 3 == 0)
                // waits for the ad. The count is kept in the activity-scoped view model, so it
                // carries over between fragments of the same activity.
                fragment.sharedViewModel.playCount++
                if (fragment.sharedViewModel.playCount % fragment.adFrequency.toInt() == 0) {
                    fragment.adPopup.showAd("ca-app-pub-0000000000000000/0000000000") {
                        preview.invoke()
                    }
                } else {
                    preview.invoke()
                }
            }

            with(fragment.mediaPlayer) {
                setOnErrorListener(TrackErrorListener(fragment))
                setOnCompletionListener(TrackCompletionListener(fragment))
            }
            fragment.trackAdapter.setPlayingTrackPosition(position)
        }
    }

    /* ---------- View models ---------- */
    override val viewModel: MusicViewModel by viewModels({ requireParentFragment() })
    private val sharedViewModel: SharedViewModel by activityViewModels()

    @Inject
    lateinit var adManager: InterstitialAdManager

    // Filled from adManager, the injected name, right after injection (see the Hilt base).
    lateinit var adPopup: InterstitialAdManager

    // Read on first use and then kept, so a later remote config change only takes effect in a new
    // fragment instance.
    private val adFrequency by lazy { remoteConfig.getLong("ad_popup_music_event") }

    /* ---------- Adapter ---------- */
    val trackAdapter: MusicAdapter by lazy {
        MusicAdapter(
            onItemClick = { music, pos ->
                if (viewModel.selectionMode.value == MediaSelectionMode.ACTIVATED) {
                    // select / unselect the track
                    if (trackAdapter.tracks.contains(music)) {
                        trackAdapter.tracks.remove(music)
                    } else {
                        trackAdapter.tracks.add(music)
                    }
                    viewModel.playlistMusic.value = trackAdapter.tracks
                    // The payload update rebinds just the one tapped row, starting at pos.
                    trackAdapter.notifyItemRangeChanged(pos, 1, trackAdapter.selectionStatePayload)
                } else {
                    // Outside selection mode, a tap only publishes the position, and observers of
                    // selectedIndex act on it.
                    viewModel.selectedIndex.value = pos
                    analyticsManager.logEvent("music_event_1music", null)
                }
            },
            onPreviewClick = { music, pos ->

                try {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.apply {
                            stop()
                            reset()
                        }
                        // Tapping the row that is playing stops it and clears the marker with -1.
                        // Tapping another row switches the preview to that track.
                        if (trackAdapter.getPlayingTrackPosition2() == pos) {
                            trackAdapter.setPlayingTrackPosition(-1)
                        } else {
                            playPreview(this, music, pos)
                        }
                    } else {
                        // A preview that ended or failed leaves the player to reset first.
                        mediaPlayer.reset()
                        playPreview(this, music, pos)
                    }

                } catch (e: Exception) {
                    // A failure in stop, reset, setDataSource or prepare lands here, so a bad
                    // source shows a short message and the app keeps running.
                    Toast.makeText(contextWrapper, "Can't preview this track", Toast.LENGTH_SHORT)
                        .show()
                }
            },
            onItemLongClick = { music, pos ->
                if (viewModel.selectionMode.value != MediaSelectionMode.ACTIVATED) {
                    // A long-press only acts outside selection mode. It makes the pressed track
                    // the first selection, then switches both the view model and the adapter into
                    // selection mode.
                    trackAdapter.tracks.add(music)
                    viewModel.playlistMusic.value = trackAdapter.tracks
                    trackAdapter.notifyItemRangeChanged(pos, 1, trackAdapter.selectionStatePayload)
                    viewModel.selectionMode.value = MediaSelectionMode.ACTIVATED
                    trackAdapter.setSelectionMode(true)
                }
            }
        )
    }
    private val mediaPlayer by lazy {
        MediaPlayer()
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        val bind = binding as ProgressListBinding2
        // The ad is loaded when the view is bound, so it can be ready by the time the nth preview
        // needs it; adPopup must already be filled at this point.
        adPopup.loadAd("ca-app-pub-0000000000000000/0000000000")
        bind.recyclerView.apply {
            addItemDecoration(VerticalSpacingDecoration(1))
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = trackAdapter
        }
    }

    // The base's back-press callback, which this screen turns off.
    private val backPressedCallback get() = onBackPressedCallback

    override fun onStart() {
        super.onStart()
        // Runs on every start after super, so the base's back handling stays off whenever this
        // screen is started.
        backPressedCallback.isEnabled = false
    }

    /* ---------- LiveData ---------- */
    override fun observeViewModel(viewModel: ViewModel) {
        val model = viewModel as MusicViewModel
        model.trackList.observe(viewLifecycleOwner, TrackListObserver(this))
        model.selectionMode.observe(viewLifecycleOwner, TrackModeObserver(this))
    }

    /* ---------- Module life-cycle ---------- */

    fun resetSelection() {
        // Clears the selected index, empties the collected tracks, and rebinds every row with the
        // selection payload so that no row still looks selected. The view model's selectionMode is
        // left unchanged here.
        viewModel.selectedIndex.value = null
        trackAdapter.tracks.clear()
        trackAdapter.notifyItemRangeChanged(
            0,
            trackAdapter.itemCount,
            trackAdapter.selectionStatePayload
        )
        trackAdapter.setSelectionMode(false)
    }

    override fun onResumeHook() {
        // Each resume drops any selection and stops a running preview, which leaves the player
        // idle for the next playPreview.
        resetSelection()

        // Reset, not released: the same player plays the next preview.
        mediaPlayer.apply {
            reset()
        }
    }

    override fun onDestroy() {
        // If no preview has ever run, this creates the lazy player and frees it at once; after
        // this the instance has no usable player.
        mediaPlayer.release()
        super.onDestroy()
    }
}
