package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player

import cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.takeConnectAnswer
import android.content.ComponentName
import android.os.IBinder
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.findFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdManager
import app.cast.PlaybackListener
import app.player.mini.AppUtils
import app.ui.activity.base.MiniPlayerListener
import app.ui.adapter.item.BindingViewHolder
import app.ui.adapter.item.MusicPlayerAdapter
import app.ui.binding.AbstractPlayerBinding
import app.ui.binding.ItemBaseBinding
import app.ui.music.player.MusicPlayerFragmentArgs
import app.ui.music.player.SeekBarChangeListener
import app.ui.music.player.TimeLabelFormatter
import app.ui.util.addTransitionCompletedListener
import app.ui.util.loadBitmap
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Media
import cast.screenmirroring.smarttv.chromecast.data.entity.Music
import cast.screenmirroring.smarttv.chromecast.service.MediaService
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.ui.adapter.MusicQueueAdapter
import cast.screenmirroring.smarttv.chromecast.utils.MiniPlayerType
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaControl
import com.google.android.material.slider.Slider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import unnamed.MusicPlayerClickListener
import unnamed.MusicPlayerFragmentClickHandler

/**
 * Remote control for the music cast to the TV: the playlist handed over is cast once, then the
 * screen follows the service's queue (which the mini player and the add screen also reach).
 */
@AndroidEntryPoint
class MusicPlayerFragment :
    Hilt_MusicPlayerFragment<AbstractPlayerBinding, MusicPlayerViewModel>(R.layout.fragment_music_player),
    PlaybackListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override val viewModel by viewModels<MusicPlayerViewModel>()
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    private val navArgs by navArgs<MusicPlayerFragmentArgs>()

    @Inject
    lateinit var adManager: InterstitialAdManager

    // True while the user drags the time slider, so position updates leave it alone
    @JvmField
    var isUserSeeking = false

    // Number of music actions between two interstitial ads, read from the remote config
    private val musicAdInterval by lazy { remoteConfig.getLong("ad_popup_music_event") }

    // The track under the cover, and the queue panel with its drag handles
    private val playerAdapter by lazy { MusicPlayerAdapter() }
    /**
     * Row clicks move the service to that position; drag starts hand the row to queueTouchHelper.
     */
    private val queueAdapter by lazy { MusicQueueAdapter(::onQueueItemClick, ::onStartDrag) }

    /**
     * Moves a dragged queue row; the service's queue moves with it, so the tracks play in the new
     * order.
     */
    internal val queueDragCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        // Returning true tells ItemTouchHelper that the move happened, so the drag goes on from
        // the new position.
        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            moveQueueItem(source.adapterPosition, target.adapterPosition)
            return true
        }

        // The swipe directions are 0, so this is never called.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }
    private val queueTouchHelper by lazy { ItemTouchHelper(queueDragCallback) }

    override fun addEvents(binding: AbstractPlayerBinding) {
        binding.run {
            // The index picks the shared listener's branch; each button must keep its own index.
            closeButton.setOnClickAction(MusicPlayerClickListener(0, this@MusicPlayerFragment))
            castButton.setOnClickAction(MusicPlayerClickListener(1, this@MusicPlayerFragment))
            // The add screen opens after the ad when an ad is due.
            addButton.setOnClickAction { showAdOrDoAction { navController.navigate(R.id.fragment_music_add) } }
            playButton.setOnClickAction(MusicPlayerFragmentClickHandler(0, this@MusicPlayerFragment, this))
            shuffleButton.setOnClickAction(MusicPlayerFragmentClickHandler(1, this, this@MusicPlayerFragment))
            repeatButton.setOnClickAction(MusicPlayerClickListener(2, this@MusicPlayerFragment))
            volumeButton.setOnClickAction(MusicPlayerFragmentClickHandler(3, this@MusicPlayerFragment, this))
            // The slider values are shown as time labels.
            timeSlider.setLabelFormatter(TimeLabelFormatter.instance)
            timeSlider.addOnSliderTouchListener(SeekBarChangeListener(this@MusicPlayerFragment))
            // The scene opens the queue panel on image_queue's click; the icon shows whether it is open
            rootLayout.addTransitionCompletedListener { layoutId ->
                when (layoutId) {
                    // R.id.end is the scene's open-queue state.
                    R.id.end -> queueButton.isActivated = true
                    R.id.start -> queueButton.isActivated = false
                }
            }
        }
    }

    override fun onBindingCreated(binding: AbstractPlayerBinding) {
        binding.run {
            // The ad is loaded at creation so that it can be ready for the first music action that
            // shows one.
            adManager.loadAd("ca-app-pub-0000000000000000/0000000000")
            trackRecycler.run {
                // A horizontal layout with pager snapping shows one track cover at a time.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = playerAdapter
                PagerSnapHelper().attachToRecyclerView(this)
            }
            queueRecycler.run {
                layoutManager = LinearLayoutManager(context)
                adapter = queueAdapter
                // Rows can only be dragged; the callback allows no swipe direction.
                queueTouchHelper.attachToRecyclerView(this)
            }
            // The handed-over list shows until the service's queue is known
            playerAdapter.submitList(navArgs.playlist.toList())
            queueAdapter.setItems(navArgs.playlist.toList())
            (activity as MiniPlayerListener).hideMiniPlayer()
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        super.onServiceConnected(name, service)
        // The screen follows devices, tracks, play state and position only through these
        // callbacks.
        mediaService?.addMediaListener(this)
        binding.castButton.isActivated = mediaService?.connectedDevice != null
        // The == true check keeps the icon off when there is no service.
        binding.shuffleButton.isActivated = mediaService?.shuffleEnabled == true
        binding.repeatButton.setImageResource(
            when (mediaService?.repeatMode) {
                MediaService.RepeatMode.ALL -> R.drawable.ic_control_repeat_enable
                MediaService.RepeatMode.ONE -> R.drawable.ic_control_repeat_one
                else -> R.drawable.ic_control_repeat_disable
            }
        )
        lifecycleScope.launch {
            // The handed-over list is cast only onto an empty queue; coming back to the screen, the
            // queue plays on as it is.
            if (mediaService?.mediaList?.isEmpty() == true) {
                // startIndex picks the track to start from.
                mediaService?.setPlaylist(navArgs.playlist.toList(), navArgs.startIndex)
            }
            // This runs after setPlaylist, so the queue shown is the one just cast.
            showQueue()
        }
    }

    override fun observeViewModel(viewModel: MusicPlayerViewModel) {
        // The connect sheet that the cast button opens answers this screen, not the one under it
        takeConnectAnswer()
    }

    override fun onResumeHook() {
        (activity as MiniPlayerListener).setMiniPlayerType(MiniPlayerType.MUSIC)
    }

    override fun onDeviceAdded2(device: ConnectableDevice) {
        binding.castButton.isActivated = true
    }

    override fun onDeviceUpdated2(device: ConnectableDevice) {
        // Any device update turns the cast and play icons off.
        binding.castButton.isActivated = false
        binding.playButton.isActivated = false
    }

    override fun onMediaChanged(media: Media, index: Int) {
        // Photos and videos in the shared queue do not change this screen.
        if (media !is Music) return
        showMedia(index)
    }

    override fun onPlayStateChanged(state: MediaControl.PlayStateStatus) {
        // Only PLAYING lights the button; buffering and paused leave it off.
        binding.playButton.isActivated = state == MediaControl.PlayStateStatus.PLAYING
        binding.bufferingIndicator.visibility =
            if (state == MediaControl.PlayStateStatus.BUFFERING) View.VISIBLE else View.INVISIBLE
    }

    override fun onPositionChanged(position: Long, duration: Long) {
        binding.progressText.text = AppUtils.formatTime(position)
        // The time text still follows the position while the user drags; only the slider is held
        // still.
        if (isUserSeeking) return
        binding.timeSlider.run {
            // The slider needs a range; with no duration known it rests at the start
            if (duration <= 0) {
                value = 0f
                return
            }
            // The value is reset first so it never lies past the new range; for example, 200000
            // with a new duration of 180000 goes to 0 before valueTo changes.
            if (value > duration) value = 0f
            valueTo = duration.toFloat()
            // The position is clamped; for example, 185000 of 180000 shows as 180000.
            value = position.coerceIn(0, duration).toFloat()
        }
    }

    /**
     * The play button's work: the button shows the state the service reports; with no service it
     * stays as it was.
     */
    fun togglePlayState(binding: AbstractPlayerBinding): suspend CoroutineScope.() -> Unit = {
        binding.playButton.run {
            // It plays when inactive and pauses when active; the service's result decides the
            // icon.
            isActivated = if (!isActivated) {
                mediaService?.playMedia() == true
            } else !(mediaService?.pauseMedia() == true)
        }
    }

    /**
     * The volume button's work: mutes or unmutes the TV and shows the state it reports.
     */
    fun toggleVolumeState(binding: AbstractPlayerBinding): suspend CoroutineScope.() -> Unit = {
        mediaService?.let { service -> binding.volumeButton.isActivated = service.setMute(!service.getMuteState()) }
    }

    /**
     * The seek that ends a drag of the time slider: the TV goes to the slider's position.
     */
    fun seekTo(slider: Slider): suspend CoroutineScope.() -> Unit = {
        mediaService?.seek(slider.value.toLong())
    }

    // Shows an interstitial every few music actions, otherwise runs the action directly
    fun showAdOrDoAction(action: () -> Unit) {
        // The count lives in the activity view model, so it is shared across screens. With an
        // interval of 3, actions 3, 6 and 9 show an ad. An interval of 0 shows no ads and does not
        // advance the count.
        if (musicAdInterval.toInt() != 0 && ++sharedViewModel.musicAdCount % musicAdInterval.toInt() == 0) {
            // The action runs from the ad's completion callback.
            adManager.showAd("ca-app-pub-0000000000000000/0000000000") { action() }
        } else action()
    }

    private fun showQueue() {
        // Only music entries are kept; with no service, nothing on screen changes.
        val musics = mediaService?.mediaList?.filterIsInstance<Music>() ?: return
        playerAdapter.submitList(musics)
        queueAdapter.setItems(musics)
        showMedia(mediaService?.mediaIndex ?: navArgs.startIndex)
    }

    private fun showMedia(index: Int) {
        // An index outside the queue leaves the screen as it is.
        val music = queueAdapter.items.getOrNull(index) ?: return
        binding.trackTitleText.text = music.name
        binding.artistText.text = music.artist
        binding.thumbImage.loadBitmap(music.getThumbnail(requireContext()), R.dimen.dp_15, R.drawable.default_thumb_music)
        queueAdapter.setPlayingTrack(index)
        binding.trackRecycler.scrollToPosition(index)
    }

    private fun onQueueItemClick(music: Music, position: Int) {
        // The row position matches the service's list because moveQueueItem moves both.
        lifecycleScope.launch { mediaService?.playIndex(position) }
    }

    private fun onStartDrag(holder: BindingViewHolder<ItemBaseBinding>) {
        queueTouchHelper.startDrag(holder)
    }

    private fun moveQueueItem(from: Int, to: Int) {
        // ItemTouchHelper can report -1 for a detached holder; those moves and moves onto the same
        // row are skipped.
        if (from == to || from < 0 || to < 0) return
        // This removes the item, then inserts it at to. For example, moving 1 to 3 in [a,b,c,d,e]
        // gives [a,c,d,b,e].
        queueAdapter.items.add(to, queueAdapter.items.removeAt(from))
        queueAdapter.notifyItemMoved(from, to)
        // A fresh copy is passed so the list adapter sees a new list and diffs it.
        playerAdapter.submitList(queueAdapter.items.toList())
        mediaService?.run {
            // The same move is made on the service's list, so playback follows the new row order.
            mediaList.add(to, mediaList.removeAt(from))
            // The playing track keeps playing wherever it moves; the ones between shift by one
            mediaIndex = when {
                // Moving 1 to 3 with index 2 playing gives 1; with index 1 playing it gives 3.
                mediaIndex == from -> to
                mediaIndex in (from + 1)..to -> mediaIndex - 1
                // Moving 4 to 1 with index 2 playing gives 3.
                mediaIndex in to until from -> mediaIndex + 1
                else -> mediaIndex
            }
            // The highlight follows the playing track's new index.
            queueAdapter.setPlayingTrack(mediaIndex)
        }
    }
}

/**
 * The repeat button's work once any ad is over: the service's repeat mode moves on to the next one.
 */
fun AbstractPlayerBinding.onLoopModeChange() =
    MusicPlayerFragmentClickHandler(2, root.findFragment<MusicPlayerFragment>(), this).invoke(repeatButton)

// The play and volume buttons' work under the names the click handler gives it.
internal fun `MusicPlayerFragment$addEvents$4$1`(binding: AbstractPlayerBinding, fragment: MusicPlayerFragment, completion: Continuation<Unit>?) =
    fragment.togglePlayState(binding)

internal fun `MusicPlayerFragment$addEvents$8$1`(fragment: MusicPlayerFragment, binding: AbstractPlayerBinding, completion: Continuation<Unit>?) =
    fragment.toggleVolumeState(binding)
