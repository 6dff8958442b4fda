package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player

import cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.takeConnectAnswer
import android.content.ComponentName
import android.os.IBinder
import android.view.View
import androidx.fragment.app.activityViewModels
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
import app.ui.adapter.item.BindingViewHolder
import app.ui.adapter.item.VideoPlayerItemAdapter
import app.ui.binding.AbstractPlayerCompactBinding
import app.ui.binding.ListItemBinding
import app.ui.fragment.video.player.listener.AutoplayCheckedListener
import app.ui.fragment.video.player.listener.SliderLabelFormatter
import app.ui.fragment.video.player.listener.SliderTouchListener
import app.ui.fragment.video.player.listener.VideoPlayerFragmentArgs
import app.ui.util.addTransitionCompletedListener
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Media
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import cast.screenmirroring.smarttv.chromecast.service.MediaService
import app.ui.activity.base.MiniPlayerListener
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.ui.adapter.VideoQueueAdapter
import cast.screenmirroring.smarttv.chromecast.utils.MiniPlayerType
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.MediaControl
import com.google.android.material.slider.Slider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.VideoPlayerClickAction
import unnamed.VideoPlayerClickListener

/**
 * Full-screen remote for the videos cast to the TV: the playlist handed over is cast once, then the
 * screen follows the service's queue (which the mini player and the add screen also reach).
 */
@AndroidEntryPoint
class VideoPlayerFragment :
    Hilt_VideoPlayerFragment<AbstractPlayerCompactBinding, VideoPlayerViewModel>(R.layout.fragment_video_player),
    PlaybackListener {

    override val viewModel by viewModels<VideoPlayerViewModel>()
    private val sharedViewModel by activityViewModels<SharedViewModel>()
    private val navArgs by navArgs<VideoPlayerFragmentArgs>()

    @Inject
    lateinit var adManager: InterstitialAdManager

    // True while the user drags the time slider, so position updates leave it alone
    @JvmField
    var isSeeking = false

    // Number of player actions between two interstitial ads, read from the remote config
    private val actionCountRemote by lazy { remoteConfig.getLong("ad_popup_photo_event") }

    // One page per video, and the queue under it
    private val playerAdapter by lazy { VideoPlayerItemAdapter() }
    /**
     * A tap plays that queue index; the adapter's drag requests go to queueTouchHelper.
     */
    private val queueAdapter by lazy { VideoQueueAdapter(::onQueueItemClick, ::onStartDrag) }

    /**
     * Moves a dragged queue row; the service's queue moves with it, so the videos play in the new
     * order.
     */
    val queueDragCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        // Returning true confirms the move, so ItemTouchHelper continues the drag from the new
        // position.
        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            moveQueueItem(source.adapterPosition, target.adapterPosition)
            return true
        }

        // Swipe directions are 0, so ItemTouchHelper never calls this.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }
    private val queueTouchHelper by lazy { ItemTouchHelper(queueDragCallback) }

    override fun addEvents(binding: AbstractPlayerCompactBinding) {
        binding.run {
            // The number picks the action inside VideoPlayerClickAction; changing a number changes
            // what the button does.
            imageClose.setOnClickAction(VideoPlayerClickAction(0, this@VideoPlayerFragment))
            imageCast.setOnClickAction(VideoPlayerClickAction(1, this@VideoPlayerFragment))
            imagePlay.setOnClickAction(VideoPlayerClickAction(2, this@VideoPlayerFragment))
            imageVolume.setOnClickAction(VideoPlayerClickAction(3, this@VideoPlayerFragment))
            imageAdd.setOnClickAction(VideoPlayerClickAction(4, this@VideoPlayerFragment))
            imageSeekRewind.setOnClickAction(VideoPlayerClickListener(0, this@VideoPlayerFragment, this))
            imageSeekForward.setOnClickAction(VideoPlayerClickListener(1, this@VideoPlayerFragment, this))
            sliderTime.setLabelFormatter(SliderLabelFormatter.instance)
            sliderTime.addOnSliderTouchListener(SliderTouchListener(this@VideoPlayerFragment))
            // The scene opens the queue panel on image_queue's click; the icon shows whether it is open
            rootLayout.addTransitionCompletedListener { layoutId ->
                when (layoutId) {
                    R.id.end -> imageQueue.isActivated = true
                    R.id.start -> imageQueue.isActivated = false
                }
            }
        }
    }

    override fun onBindingCreated(binding: AbstractPlayerCompactBinding) {
        binding.run {
            adManager.loadAd("ca-app-pub-0000000000000000/0000000000")
            recyclerVideo.run {
                // A horizontal list with a snap helper, so a fling stops with a single video in
                // view.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = playerAdapter
                PagerSnapHelper().attachToRecyclerView(this)
            }
            recyclerQueue.run {
                layoutManager = LinearLayoutManager(context)
                adapter = queueAdapter
                queueTouchHelper.attachToRecyclerView(this)
            }
            // The handed-over list shows until the service's queue is known
            playerAdapter.setItems(navArgs.playlist.toList())
            queueAdapter.setItems(navArgs.playlist.toList())
            (activity as MiniPlayerListener).hideMiniPlayer()
            // The connect sheet that the cast icon opens answers this screen, not the one under it
            takeConnectAnswer()
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        super.onServiceConnected(name, service)
        mediaService?.addMediaListener(this)
        // With no service or no connected device, the cast icon shows as inactive.
        binding.imageCast.isActivated = mediaService?.connectedDevice != null
        binding.switchAutoPlay.run {
            // Set before the listener, so showing the state neither logs nor changes anything
            setOnCheckedChangeListener(null)
            // The switch is on only for RepeatMode.ALL; any other mode, or no service, shows it
            // off.
            isChecked = mediaService?.repeatMode == MediaService.RepeatMode.ALL
            setOnCheckedChangeListener(AutoplayCheckedListener(this@VideoPlayerFragment))
        }
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            // The handed-over list is cast only onto an empty queue; coming back to the screen, the
            // queue plays on as it is.
            if (mediaService?.mediaList?.isEmpty() == true) {
                // With a null service the check above is false, so nothing is cast.
                mediaService?.setPlaylist(navArgs.playlist.toList(), navArgs.startIndex)
            }
            // showQueue then replaces the handed-over list with the service's list, whether or not
            // it was just set.
            showQueue()
            binding.imagePlay.isActivated = mediaService?.getPlayState() == MediaControl.PlayStateStatus.PLAYING
        }
    }

    /**
     * Set on every resume, so the mini player type is VIDEO whenever this screen has been in
     * front.
     */
    override fun onResumeHook() {
        (activity as MiniPlayerListener).setMiniPlayerType(MiniPlayerType.VIDEO)
    }

    override fun onDeviceAdded2(device: ConnectableDevice) {
        binding.imageCast.isActivated = true
    }

    override fun onDeviceUpdated2(device: ConnectableDevice) {
        // An updated device is treated as gone, so both the cast and play icons show as inactive.
        binding.imageCast.isActivated = false
        binding.imagePlay.isActivated = false
    }

    override fun onMediaChanged(media: Media, index: Int) {
        // The index is the service's list index; showMedia looks it up in the queue adapter's
        // list, which holds only videos.
        if (media !is Video) return
        showMedia(index)
    }

    override fun onPlayStateChanged(state: MediaControl.PlayStateStatus) {
        binding.imagePlay.isActivated = state == MediaControl.PlayStateStatus.PLAYING
        binding.progressBuffering.visibility =
            if (state == MediaControl.PlayStateStatus.BUFFERING) View.VISIBLE else View.INVISIBLE
    }

    override fun onPositionChanged(position: Long, duration: Long) {
        // The time text keeps updating during a drag; only the slider is left alone.
        binding.textTime.text = AppUtils.formatTime(position)
        if (isSeeking) return
        binding.sliderTime.run {
            // The slider needs a range; with no duration known it rests at the start
            if (duration <= 0) {
                value = 0f
                return
            }
            // A value past the new end is reset first, because the slider requires its value to
            // lie within its range.
            if (value > duration) value = 0f
            valueTo = duration.toFloat()
            // Example: position 95000 with duration 90000 puts the slider at 90000; a negative
            // position puts it at 0.
            value = position.coerceIn(0, duration).toFloat()
        }
    }

    /**
     * The seek that ends a drag of the time slider: the TV goes to the slider's position.
     */
    fun seekTo(slider: Slider): suspend CoroutineScope.() -> Unit = {
        mediaService?.seek(slider.value.toLong())
    }

    /**
     * The icon's own state, not the service's, decides between play and pause.
     */
    suspend fun togglePlay() {
        binding.imagePlay.run {
            // The button shows the state the service reports; with no service it stays as it was
            isActivated = if (!isActivated) {
                mediaService?.playMedia() == true
            } else !(mediaService?.pauseMedia() == true)
        }
    }

    suspend fun toggleMute() {
        // Without a service the tap does nothing.
        val service = mediaService ?: return
        // The icon shows setMute's result rather than the requested state.
        binding.imageVolume.isActivated = service.setMute(!service.getMuteState())
    }

    fun addVideos() {
        navController.navigate(R.id.fragment_video_add)
    }

    suspend fun AbstractPlayerCompactBinding.onPrevButtonClick() {
        // The step is relative to the service's index, not to the row shown; the service decides
        // whether an index past either end is accepted.
        mediaService?.run { playAt(mediaIndex - 1) }
    }

    suspend fun AbstractPlayerCompactBinding.onNextButtonClick() {
        mediaService?.run { playAt(mediaIndex + 1) }
    }

    // Casts the queue's video at index; past either end nothing changes
    private suspend fun playAt(index: Int) {
        // The play icon turns on only when playIndex succeeds; a refused index leaves it as it
        // was.
        if (mediaService?.playIndex(index) == true) binding.imagePlay.isActivated = true
    }

    private fun showQueue() {
        // Without a service the screen keeps the handed-over list; non-video media never appear in
        // the queue.
        val videos = mediaService?.mediaList?.filterIsInstance<Video>() ?: return
        playerAdapter.setItems(videos)
        queueAdapter.setItems(videos)
        showMedia(mediaService?.mediaIndex ?: navArgs.startIndex)
    }

    private fun showMedia(index: Int) {
        // An index outside the queue is ignored.
        val video = queueAdapter.items.getOrNull(index) ?: return
        binding.textTitle.text = video.name
        queueAdapter.playingTrackPosition = index
        binding.recyclerVideo.scrollToPosition(index)
    }

    private fun onQueueItemClick(video: Video, position: Int) {
        // Launched in a coroutine because playAt suspends.
        lifecycleScope.launch { playAt(position) }
    }

    private fun onStartDrag(holder: BindingViewHolder<ListItemBinding>) {
        queueTouchHelper.startDrag(holder)
    }

    private fun moveQueueItem(from: Int, to: Int) {
        // A holder with no adapter position reports -1, so such a move is dropped.
        if (from == to || from < 0 || to < 0) return
        // Remove, then insert at to: moving 1 to 3 turns [A,B,C,D] into [A,C,D,B].
        queueAdapter.items.add(to, queueAdapter.items.removeAt(from))
        playerAdapter.items.add(to, playerAdapter.items.removeAt(from))
        // Both adapters are notified only after both lists have changed.
        queueAdapter.notifyItemMoved(from, to)
        playerAdapter.notifyItemMoved(from, to)
        mediaService?.run {
            // The service's list moves the same way, so playback order follows the queue shown.
            mediaList.add(to, mediaList.removeAt(from))
            // The playing video keeps playing wherever it moves; the ones between shift by one
            mediaIndex = when {
                // Example: moving 1 to 3 while 2 plays makes it 1; moving 3 to 1 while 2 plays
                // makes it 3.
                mediaIndex == from -> to
                mediaIndex in (from + 1)..to -> mediaIndex - 1
                mediaIndex in to until from -> mediaIndex + 1
                else -> mediaIndex
            }
            queueAdapter.playingTrackPosition = mediaIndex
        }
    }

    // Shows an interstitial every few actions, otherwise runs the action directly
    private fun showAdOrDoAction(action: () -> Unit) {
        // A config value of 0 turns ads off and avoids a modulo by zero; && then skips the
        // increment. With 3, the third, sixth and ninth actions show an ad, counted in the
        // activity-wide view model.
        if (actionCountRemote.toInt() != 0 && ++sharedViewModel.actionCount % actionCountRemote.toInt() == 0) {
            // The action runs from showAd's callback instead of right away.
            adManager.showAd("ca-app-pub-0000000000000000/0000000000") { action() }
        } else action()
    }

    companion object {
        /**
         * Gives the outside click handlers access to the private showAdOrDoAction.
         */
        fun runOnPlayer(fragment: VideoPlayerFragment, action: () -> Unit) = fragment.showAdOrDoAction(action)
    }
}
