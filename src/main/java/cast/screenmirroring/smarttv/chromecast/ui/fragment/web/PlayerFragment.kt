/*
 * Casts a playlist of web media to the connected TV and mirrors the TV's state back on screen. The
 * playlist is filled from the fragment arguments once. It is handed to the media service on the
 * first service connection, which playlistCast guards, and is copied back to the service whenever
 * a queue drag ends, so the service's mediaList follows the order shown. The service reports the
 * current media, play state and position through the PlaybackListener callbacks, which update the
 * header, play icon, progress bar and seek slider. Queue taps, previous/next, seek and the play
 * toggle launch coroutines on lifecycleScope that call the service.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.web

import android.content.ComponentName
import android.os.IBinder
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdManager
import app.cast.PlaybackListener
import app.ui.binding.SettingsBinding2
import app.ui.util.loadUrl
import app.ui.util.setOnClickAction
import app.web.listener.PlayerFragmentArgs
import app.web.listener.PlayerSliderListener
import app.web.listener.RepeatModeListener
import app.web.listener.TimeLabelFormatter
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Media
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia
import cast.screenmirroring.smarttv.chromecast.service.MediaService
import cast.screenmirroring.smarttv.chromecast.ui.activity.MiniPlayerActionCallback
import cast.screenmirroring.smarttv.chromecast.ui.adapter.WebMediaQueueAdapter
import cast.screenmirroring.smarttv.chromecast.ui.dialog.remove.RemoveViewModel
import cast.screenmirroring.smarttv.chromecast.utils.MiniPlayerType
import com.connectsdk.service.capability.MediaControl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.WebPlayerClickAction
import javax.inject.Inject

/**
 * The web player: casts the playlist it is opened with to the connected TV from start_index, then
 * follows the TV (title, position, play state); previous/next, seek, repeat all, and a queue that
 * plays the tapped item and reorders by dragging. Each cast lands in the recent web media.
 */
@AndroidEntryPoint
class PlayerFragment : Hilt_PlayerFragment<SettingsBinding2, RemoveViewModel>(R.layout.fragment_web_player),
    PlaybackListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: RemoveViewModel by viewModels()

    @Inject
    lateinit var adManager: InterstitialAdManager

    /**
     * True while the user drags the slider, so position reports do not move it under the finger.
     */
    @JvmField
    var isTracking = false

    /**
     * The fragment's own copy of the queue. It outlives the view, so a recreated view keeps any
     * order set by dragging.
     */
    private val playlist = mutableListOf<WebMedia>()
    /**
     * Set on the first service connection, so the playlist is sent to the service only once per
     * fragment instance. Later connections only register the listener again and refresh the
     * controls.
     */
    private var playlistCast = false

    /**
     * The drag directions are up and down and the swipe directions are 0, so rows can only be
     * reordered and onSwiped is never reached.
     */
    private val dragHelper: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            val fromIndex = from.adapterPosition
            val toIndex = to.adapterPosition
            // Moves the item one row at a time as the drag passes each row. For example, going
            // from 3 to 1 removes index 3 and inserts it at 1, which shifts the old items 1 and 2
            // down by one.
            queueAdapter.items.add(toIndex, queueAdapter.items.removeAt(fromIndex))
            queueAdapter.notifyItemMoved(fromIndex, toIndex)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        // Runs when the drag ends. Only then is the new order copied to playlist and to the
        // service, so the service gets one update per drag rather than one per row passed.
        override fun clearView(rv: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(rv, viewHolder)
            playlist.clear()
            playlist.addAll(queueAdapter.items)
            // The service gets a new list typed as Media, not playlist itself, so later clears and
            // refills of playlist do not change it.
            mediaService?.mediaList = playlist.toMutableList<Media>()
        }
    })

    /**
     * Lazy because it and dragHelper refer to each other. A tap plays the tapped position, and the
     * second callback starts a drag on the given view holder.
     */
    private val queueAdapter: WebMediaQueueAdapter by lazy {
        WebMediaQueueAdapter({ _, position -> playAt(position) }, { dragHelper.startDrag(it) })
    }

    override fun onBindingCreated(binding: SettingsBinding2) {
        val args = PlayerFragmentArgs.fromBundle(requireArguments())
        // The list is filled only while it is empty, so a recreated view does not reset a
        // reordered queue to the arguments.
        if (playlist.isEmpty()) playlist.addAll(args.playlist)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = queueAdapter
        dragHelper.attachToRecyclerView(binding.recyclerView)
        queueAdapter.setItems(playlist)
        binding.sliderVolume.setLabelFormatter(TimeLabelFormatter.INSTANCE)
        // Shows the start item at once, before the service reports anything. If startIndex is past
        // the end, getOrNull gives null and the header stays unset.
        showMedia(playlist.getOrNull(args.startIndex), args.startIndex)
    }

    override fun addEvents(binding: SettingsBinding2) {
        binding.iconBack.setOnClickAction(WebPlayerClickAction(0, this))
        binding.iconShuffle.setOnClickAction(WebPlayerClickAction(1, this))
        binding.iconPrevious.setOnClickAction(WebPlayerClickAction(2, this))
        binding.iconNext.setOnClickAction(WebPlayerClickAction(3, this))
        binding.iconPlay.setOnClickAction { togglePlay() }
        binding.switchEnabled.setOnCheckedChangeListener(RepeatModeListener(this))
        binding.sliderVolume.addOnSliderTouchListener(PlayerSliderListener(this))
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        super.onServiceConnected(name, service)
        val service = mediaService ?: return
        service.addMediaListener(this)
        binding.switchEnabled.isChecked = service.repeatMode == MediaService.RepeatMode.ALL
        binding.iconShuffle.isActivated = service.connectedDevice != null
        // Every connection after the first returns here, so reconnecting does not restart the cast
        // from startIndex.
        if (playlistCast) return
        playlistCast = true
        val start = PlayerFragmentArgs.fromBundle(requireArguments()).startIndex
        // A snapshot of the list is passed together with the start index from the arguments.
        lifecycleScope.launch { service.setPlaylist(playlist.toList(), start) }
    }

    // The web mini player takes over once the player is left, as the other players' do.
    override fun onResume() {
        super.onResume()
        (activity as MiniPlayerActionCallback).setMiniPlayerType(MiniPlayerType.WEB)
    }

    /**
     * The adapter position matches the service's index because clearView copies every reordering
     * to mediaList.
     */
    fun playAt(position: Int) {
        lifecycleScope.launch { mediaService?.playIndex(position) }
    }

    suspend fun playPrevious() {
        val service = mediaService ?: return
        // No bounds check is made here. On the first item this asks for index -1, and on the last
        // item it asks for one past the end; playIndex receives these values as they are.
        service.playIndex(service.mediaIndex - 1)
    }

    suspend fun playNext() {
        val service = mediaService ?: return
        service.playIndex(service.mediaIndex + 1)
    }

    suspend fun seekTo(positionMs: Long) {
        mediaService?.seek(positionMs)
    }

    // Plays or pauses as the TV is now (as the notification's toggle asks it), whatever the icon shows.
    fun togglePlay() {
        lifecycleScope.launch {
            val service = mediaService ?: return@launch
            // Reads the live play state instead of the icon. When the TV is not playing, the icon
            // takes playMedia's result. When it is playing, the icon takes the inverse of
            // pauseMedia's result, so a pause that returns false leaves the icon activated.
            binding.iconPlay.isActivated = if (service.getPlayState() != MediaControl.PlayStateStatus.PLAYING) {
                service.playMedia()
            } else !service.pauseMedia()
        }
    }

    private fun showMedia(media: WebMedia?, index: Int) {
        if (media == null) return
        binding.textTitle.text = media.name
        binding.textSubtitle.text = media.album
        binding.iconCover.loadUrl(media.thumbnailUri, R.dimen.dp_10, R.drawable.default_thumb_web)
        // Moves the queue's playing-row mark to the index the service reported.
        queueAdapter.playingTrackPosition = index
    }

    override fun onMediaChanged(media: Media, index: Int) {
        if (media is WebMedia) showMedia(media, index)
    }

    override fun onPlayStateChanged(playStateStatus: MediaControl.PlayStateStatus) {
        binding.iconPlay.isActivated = playStateStatus == MediaControl.PlayStateStatus.PLAYING
        binding.progressBar.visibility =
            if (playStateStatus == MediaControl.PlayStateStatus.BUFFERING) View.VISIBLE else View.INVISIBLE
    }

    override fun onPositionChanged(position: Long, duration: Long) {
        // Skipped while the finger is on the slider, and while the duration is 0 or less, since
        // that would give the slider an empty range.
        if (isTracking || duration <= 0) return
        // valueTo is set before value, and value is clamped into the range. For example, a report
        // of 95000 against a duration of 90000 shows 90000, because the slider rejects values
        // outside its range.
        binding.sliderVolume.valueTo = duration.toFloat()
        binding.sliderVolume.value = position.coerceIn(0, duration).toFloat()
        // Both labels use the same formatter as the slider's drag label, so the elapsed time, the
        // total time and the thumb's label read alike.
        binding.textSummary.text = TimeLabelFormatter.INSTANCE.getFormattedValue(position.toFloat())
        binding.textFooter.text = TimeLabelFormatter.INSTANCE.getFormattedValue(duration.toFloat())
    }

    override fun onCastFailed() {
        // Hides the buffering bar that onPlayStateChanged may have left showing.
        binding.progressBar.visibility = View.INVISIBLE
    }
}
