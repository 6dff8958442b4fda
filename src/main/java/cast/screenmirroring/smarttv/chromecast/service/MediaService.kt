package cast.screenmirroring.smarttv.chromecast.service

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.CountDownTimer
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media.app.NotificationCompat.MediaStyle
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Media
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia
import app.data.prefs.LibraryDao
import app.data.prefs.PreferenceStore
import app.analytics.AnalyticsManager
import cast.screenmirroring.smarttv.chromecast.helper.broadcast.NotificationActionHandler
import app.cast.DeviceEventListener
import app.cast.DeviceScanner
import app.cast.PlaybackListener
import app.cast.HiltService
import app.cast.PlayMediaLaunchCallback
import cast.screenmirroring.smarttv.chromecast.utils.MediaType
import cast.screenmirroring.smarttv.chromecast.utils.network.LocalRepo
import com.connectsdk.core.MediaCoreInfo
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.properties.Delegates
import kotlin.random.Random

@AndroidEntryPoint
class MediaService : HiltService(), ConnectableDeviceListener,
    DeviceScanner {

    companion object {
        const val NOTIFICATION_ID = 181296
    }

    init {
        lifecycle.addObserver(this)
    }

    @Inject
    lateinit var sharedPrefRepo: PreferenceStore

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    @Inject
    lateinit var webserver: MediaWebserver

    @Inject
    lateinit var localRepo: LibraryDao

    // The component hands the analytics and preferences in under these names first.
    @JvmField
    var analytics: AnalyticsManager? = null

    @JvmField
    var prefsRepo: PreferenceStore? = null

    private val discoveredDevices = mutableListOf<ConnectableDevice>()

    var connectedDevice: ConnectableDevice? = null

    val connectionListeners by lazy { mutableListOf<DeviceEventListener>() }

    val mediaPlayerListeners by lazy { mutableListOf<PlaybackListener>() }

    @JvmField
    var mediaLaunchObject: MediaPlayer.MediaLaunchObject? = null

    private var updateJob: Job? = null
    private var slideShowTimer: CountDownTimer? = null
    /**
     * Every assignment, including -1 from clearPlaylist, is passed on to listeners.
     */
    var mediaIndex by Delegates.observable(-1) { _, _, newValue ->
        for (listener in mediaPlayerListeners) listener.onMediaIndexChanged(newValue)
    }

    // Tells the listener which media is now cast; an index outside mediaList, such as -1 or size,
    // reaches none of its callbacks. Photos have no playback position, so progress restarts at 0
    // with the slide show delay as its length.
    private fun PlaybackListener.onMediaIndexChanged(index: Int) {
        val media = mediaList.getOrNull(index) ?: return
        lifecycleScope.launch {
            onMediaChanged(media, index)
            if (media is Photo) onPositionChanged(0, slideShowDelay)
        }
    }
    var shuffleEnabled = false
    var isAutoPlay by Delegates.observable(false) { _, _, newValue ->
        if (newValue) startSlideShow() else stopSlideShow()
    }

    /**
     * Changing the delay cancels the running timer and builds a new one without starting it, so
     * the slide show stays stopped until startSlideShow is called again.
     */
    var slideShowDelay by Delegates.observable(5 * 1000L) { _, _, newValue ->
        slideShowTimer?.cancel()
        refreshSlideShow(newValue)
    }

    // The delay under the name MediaIndexProperty reads it by.
    val slideshowDelay get() = slideShowDelay

    var mediaList = mutableListOf<Media>()

    // Playback properties
    var repeatMode: RepeatMode = RepeatMode.NONE

    // Manager temp data store
    var savedIndex = -1
    var savedPosition = -1

    // Discovery management
    private val discoveryManager: DiscoveryManager by lazy {
        DiscoveryManager.getInstance()
    }

    // Notification and its receiver
    private val notificationReceiver: NotificationActionReceiver by lazy {
        NotificationActionReceiver()
    }

    inner class MediaBinder : Binder() {
        val service get() = this@MediaService
    }

    inner class NotificationActionReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {

            when (intent?.action) {

                "cast.screenmirroring.smarttv.chromecast.action_previous" -> lifecycleScope.launch(Dispatchers.Main) {
                    playIndex(mediaIndex.dec())
                }

                "cast.screenmirroring.smarttv.chromecast.action_next" -> lifecycleScope.launch(Dispatchers.Main) {
                    playIndex(mediaIndex.inc())
                }

                "cast.screenmirroring.smarttv.chromecast.action_play" -> lifecycleScope.launch(Dispatchers.Main) {
                    togglePlayFromNotification(this@MediaService)
                }

                "cast.screenmirroring.smarttv.chromecast.action_stop" -> lifecycleScope.launch(Dispatchers.Main) {
                    stopFromNotification(this@MediaService)
                }

            }
        }
    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return MediaBinder()
    }

    override fun onCreate() {
        super.onCreate()

        discoveryManager.start()

        // Builds the timer up front with the default 5000 ms so that start and cancel calls work
        // before any delay is set.
        refreshSlideShow(5000L)

        val intentFilter = IntentFilter().apply {
            addAction("cast.screenmirroring.smarttv.chromecast.action_stop")
            addAction("cast.screenmirroring.smarttv.chromecast.action_previous")
            addAction("cast.screenmirroring.smarttv.chromecast.action_play")
            addAction("cast.screenmirroring.smarttv.chromecast.action_next")
        }

        localBroadcastManager.registerReceiver(notificationReceiver, intentFilter)

        // Posts the idle notification so the controls are showing as soon as the service is
        // created.
        showNotification("Nothing to play", false)
    }

    override fun onDestroy() {
        connectedDevice?.removeListener(this)
        connectedDevice?.disconnect()
        connectedDevice = null
        webserver.stop()
        discoveryManager.stop()
        // Cancels the scope before the receiver is unregistered, so notification actions arriving
        // during teardown cannot launch new work.
        lifecycleScope.cancel()
        slideShowTimer?.cancel()

        localBroadcastManager.unregisterReceiver(notificationReceiver)

        // Removes any notification
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        return START_STICKY
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // The service stops as soon as its last client unbinds; returning true asks for onRebind
        // on the next bind.
        stopSelf()

        return true
    }

    override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice) {
        discoveredDevices.add(device)

        // Auto connect only happens when the device id matches the last connected id and the auto
        // connect preference is on.
        if (device.id == sharedPrefRepo.getLastConnectedId() && sharedPrefRepo.isAutoConnect()) {
            connectToDevice(device)
        }
    }

    override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice) {
        discoveredDevices.remove(device)
    }

    override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError) {
    }

    override fun onDeviceReady(device: ConnectableDevice) {
        // The web server starts when the first device gets connected
        try {
            // Starting the server can throw IOException; this is ignored, so connection goes ahead
            // even when local files cannot be served.
            webserver.startServer()
        } catch (_: IOException) {
        }

        connectedDevice = device

        sharedPrefRepo.setLastConnectedId(device.id)

        for (listener in connectionListeners) listener.onDeviceAdded2(device)

        analyticsManager.logEvent("connect_event_success", null)
    }

    override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError?) {
        connectedDevice = null

        device.removeListener(this)

        for (listener in connectionListeners) listener.onDeviceRemoved2(device)

        analyticsManager.logEvent("connect_event_fail", null)
    }

    override fun onDeviceDisconnected(device: ConnectableDevice) {
        connectedDevice = null

        device.removeListener(this)

        for (listener in connectionListeners) listener.onDeviceUpdated2(device)
    }

    override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice) {
        replaceDevice(device)
    }

    override fun onCapabilityUpdated(
        device: ConnectableDevice?, added: MutableList<String>?, removed: MutableList<String>?
    ) {
    }

    override fun onPairingRequired(
        device: ConnectableDevice?, service: DeviceService?, pairingType: DeviceService.PairingType?
    ) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun startScan() {
        super.startScan()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun stopScan() {
        super.stopScan()
    }

    override fun getDevices() = discoveredDevices

    fun addConnectionListener(listener: DeviceEventListener) {
        if (listener !in connectionListeners) connectionListeners.add(listener)
    }

    fun removeConnectionListener(listener: DeviceEventListener) {
        connectionListeners.remove(listener)
    }

    fun addMediaListener(listener: PlaybackListener) {
        if (listener !in mediaPlayerListeners) mediaPlayerListeners.add(listener)
    }

    fun clearPlaylist() {
        mediaIndex = -1
        mediaList.clear()
    }

    fun startSlideShow() {
        // Only the last list item is checked, so a list that ends in a photo counts as a slide
        // show whatever is playing now.
        if (mediaList.lastOrNull() is Photo) {
            // The running countdown is cancelled first, so one timer runs and starts over.
            slideShowTimer?.cancel()
            slideShowTimer?.start()
        }
    }

    fun stopSlideShow() {
        if (mediaList.lastOrNull() is Photo) {
            for (listener in mediaPlayerListeners) {
                // Resets listener progress to zero out of the full delay before the timer is
                // cancelled.
                listener.onPositionChanged(0, slideShowDelay)
            }

            slideShowTimer?.cancel()
        }
    }

    /**
     * Creates the slide show timer which reports its progress to the media listeners
     *
     * @param delay The time each photo is shown
     */
    private fun refreshSlideShow(delay: Long) {
        // Ticks every 1000 ms; listeners get elapsed and total time, e.g. with a 5000 ms delay and
        // 3000 ms left they get (2000, 5000).
        slideShowTimer = object : CountDownTimer(delay, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                for (listener in mediaPlayerListeners) {
                    listener.onPositionChanged(delay - millisUntilFinished, delay)
                }
            }

            override fun onFinish() {
                // When a photo's time runs out the next index is cast; at the end of the list
                // playIndex returns false and the show stops.
                lifecycleScope.launch { refreshSlideShowFinish(this@MediaService) }
            }
        }
    }

    // Control methods

    fun stopUpdateProgress() {
        updateJob?.cancel()
        updateJob = null
    }

    fun setMediaList(medias: List<Media>, newIndex: Int) {
        this.mediaList.clear()
        this.mediaList.addAll(medias)

        mediaIndex = newIndex
    }

    fun appendMedia(medias: List<Media>) {
        this.mediaList.addAll(medias)
    }

    // The names the screens call the service's work by

    suspend fun setPlaylist(medias: List<Media>, startAt: Int) = castMediaList(medias, startAt)

    suspend fun playMedia() = play()

    suspend fun playPhoto(photo: Photo) = castMedia(photo)

    @JvmName("autoPlay")
    fun setAutoPlay(autoPlay: Boolean) {
        isAutoPlay = autoPlay
    }

    fun setPlaying(playing: Boolean) {
        isAutoPlay = playing
    }

    fun addMedia(medias: List<Media>) = appendMedia(medias)

    fun addToQueue(medias: List<Media>) = appendMedia(medias)

    val playlist get() = mediaList

    val videos get() = mediaList.filterIsInstance<WebMedia>()

    val currentMediaIndex get() = mediaIndex

    val mediaIndex2 get() = mediaIndex

    fun currentIndex() = mediaIndex

    // The slide show's end (refreshSlideShowFinish) reads the delay, the show's state and the index,
    // and casts, under these names.
    val slideShowDuration get() = slideShowDelay
    val isSlideShowPlaying get() = isAutoPlay
    val currentIndex get() = mediaIndex
    suspend fun playAt(index: Int) = playIndex(index)

    /**
     * A mini player's close: the TV stops, and every player is told it is idle at 0.
     */
    suspend fun syncPlayState() {
        stopMedia()
        resetPlayback(this)
    }

    suspend fun syncState() = syncPlayState()

    suspend fun waitForStop() = stopMedia()

    /**
     * The notification's stop: the TV stops the media, the queue stays on it, and the
     * notification shows that nothing plays.
     */
    suspend fun releaseDevice() {
        stopMedia()
        showNotification("Nothing to play", false)
    }

    /**
     * Connects the service to the passed device
     *
     * @param device The device to be connected to
     */
    fun connectToDevice(device: ConnectableDevice) {
        // Any current device is disconnected and detached before the new one is attached, so
        // callbacks from the old device no longer reach this service.
        connectedDevice?.disconnect()
        connectedDevice?.removeListener(this)

        device.addListener(this)
        device.connect()
    }

    /**
     * Creates an intent for the passed action and returns as a pending intent
     *
     * @param actionIntent The action of the intent whose pending intent needs to be created
     *
     * @return The pending intent to be called when notification's control is clicked
     */
    private fun createActionIntent(actionIntent: String): PendingIntent {
        val intent = Intent(this, NotificationActionHandler::class.java).apply {
            action = actionIntent
        }

        // All actions share request code 1 and FLAG_UPDATE_CURRENT; the intents differ in action,
        // so each still gets its own PendingIntent.
        val pendingIntent = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        return pendingIntent
    }

    /**
     * Creates a media style notification with the default content and controls. The controls can vary based on the playback state
     *
     * @param title The name of the file that needs to be the notification's content title
     * @param isPlaying True when a file is being casted to a device else false
     */
    fun showNotification(title: String?, isPlaying: Boolean) {
        // Pending intent needs to be filled with the respective intent to be activated when the control is hit
        val previousIntent = createActionIntent("cast.screenmirroring.smarttv.chromecast.action_previous")
        val playIntent = createActionIntent("cast.screenmirroring.smarttv.chromecast.action_play")
        val nextIntent = createActionIntent("cast.screenmirroring.smarttv.chromecast.action_next")
        val stopIntent = createActionIntent("cast.screenmirroring.smarttv.chromecast.action_stop")

        val builder =
            NotificationCompat.Builder(this, "18121996").apply {
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(title)
                setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.default_notification_thumb))

                addAction(R.drawable.ic_notification_prevous, "", previousIntent)
                addAction(
                    if (isPlaying) {
                        R.drawable.ic_notification_pause
                    } else {
                        R.drawable.ic_notification_play
                    }, "", playIntent
                )
                addAction(R.drawable.ic_notification_next, "", nextIntent)
                addAction(R.drawable.ic_notification_stop, "", stopIntent)

                setOngoing(true)
                setShowWhen(false)
                setStyle(
                    MediaStyle()
                        .setShowActionsInCompactView(0, 1, 2)
                )
                setPriority(NotificationCompat.PRIORITY_MAX)
                setSilent(true)
            }

        // Notification content
        val notification = builder.build()

        // Displays notification
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
    }

    suspend fun playIndex(index: Int): Boolean {
        webserver.servedMedia.clear()

        // Out-of-range indexes return false with no change, so previous at index 0 or next at the
        // last item does nothing; servedMedia is still cleared first.
        if (index < 0 || mediaList.isEmpty() || index > mediaList.lastIndex) {
            return false
        }

        // Setting mediaIndex notifies every media listener through its observable delegate.
        mediaIndex = index

        return castMedia(mediaList[mediaIndex])
    }

    private suspend fun castMediaList(mediaList: List<Media>, startPosition: Int): Boolean {
        webserver.servedMedia.clear()

        if (mediaList.isEmpty()) {
            return false
        }

        this.mediaList.clear()
        this.mediaList.addAll(mediaList)

        return playIndex(startPosition)
    }

    /**
     * If there is no launch object or media control, the callback never runs and the caller stays
     * suspended.
     */
    suspend fun play(): Boolean = suspendCoroutine { result ->
        mediaLaunchObject?.mediaControl
            ?.play(object : ResponseListener<MediaControl.PlayStateStatus> {
                override fun onSuccess(response: MediaControl.PlayStateStatus) {
                    startUpdateProgress()

                    result.resume(true)
                }

                override fun onError(e: Exception) {
                    result.resume(false)

                    // On a play error the current item is cast again from the start.
                    lifecycleScope.launch { playIndex(mediaIndex) }
                }
            })
    }

    suspend fun pauseMedia(): Boolean = suspendCoroutine { result ->
        mediaLaunchObject?.mediaControl
            ?.pause(object : ResponseListener<MediaControl.PlayStateStatus> {
                override fun onSuccess(response: MediaControl.PlayStateStatus) {
                    stopUpdateProgress()

                    result.resume(true)
                }

                override fun onError(e: Exception) = result.resume(false)
            })
    }

    private suspend fun stopMedia(): Boolean = suspendCoroutine { result ->
        mediaLaunchObject?.mediaControl
            ?.stop(object : ResponseListener<MediaControl.PlayStateStatus> {
                override fun onSuccess(response: MediaControl.PlayStateStatus) {
                    slideShowTimer?.cancel()

                    result.resume(true)
                }

                override fun onError(e: Exception) = result.resume(false)
            })
            // With nothing launched there is no TV answer to wait for.
            ?: result.resume(false)
    }

    suspend fun rewind(amount: Long): Boolean = suspendCoroutine { result ->
        mediaLaunchObject?.mediaControl
            ?.rewind(amount, object : ResponseListener<Any?> {
                override fun onSuccess(response: Any?) = result.resume(true)

                override fun onError(e: Exception) = result.resume(false)
            })
    }

    suspend fun fastForward(amount: Long): Boolean = suspendCoroutine { result ->
        mediaLaunchObject?.mediaControl
            ?.fastForward(amount, object : ResponseListener<Any?> {
                override fun onSuccess(response: Any?) = result.resume(true)

                override fun onError(e: Exception) = result.resume(false)
            })
    }

    suspend fun seek(position: Long): Boolean = suspendCoroutine { result ->
        mediaLaunchObject?.mediaControl
            ?.seek(position, object : ResponseListener<Any?> {
                override fun onSuccess(response: Any?) = result.resume(true)

                override fun onError(e: Exception) = result.resume(false)
            })
    }

    suspend fun getDuration(): Long = suspendCoroutine { result ->
        mediaLaunchObject?.mediaControl
            ?.getDuration(object : MediaControl.DurationListener {
                override fun onSuccess(duration: Long) = result.resume(duration)

                override fun onError(e: Exception) = result.resume(0L)
            })
    }

    private suspend fun getPosition(): Long = suspendCoroutine { result ->
        mediaLaunchObject?.mediaControl
            ?.getPosition(object : MediaControl.PositionListener {
                override fun onSuccess(position: Long) = result.resume(position)

                override fun onError(e: Exception) = result.resume(0L)
            })
    }

    suspend fun getPlayState(): MediaControl.PlayStateStatus = suspendCoroutine { result ->
        mediaLaunchObject?.mediaControl
            ?.getPlayState(object : MediaControl.PlayStateListener {
                override fun onSuccess(playState: MediaControl.PlayStateStatus) = result.resume(playState)

                override fun onError(e: Exception) = result.resume(MediaControl.PlayStateStatus.IDLE)
            })
    }

    suspend fun getMuteState(): Boolean = suspendCoroutine { result ->
        mediaLaunchObject?.volumeControl
            ?.getMuteState(object : VolumeControl.MuteListener {
                override fun onSuccess(isMute: Boolean) = result.resume(isMute)

                override fun onError(e: Exception) = result.resume(false)
            })
    }

    suspend fun setMute(isMute: Boolean): Boolean = suspendCoroutine { result ->
        mediaLaunchObject?.volumeControl
            ?.setMuteState(isMute, object : ResponseListener<Any?> {
                // Returns the mute state now in force: the requested one on success, its opposite
                // on error.
                override fun onSuccess(response: Any?) = result.resume(isMute)

                override fun onError(e: Exception) = result.resume(!isMute)
            })
    }

    fun startUpdateProgress() {
        if (mediaLaunchObject == null) return

        // Runs on Dispatchers.Default, so listener calls are switched to Main below; the job is
        // kept in updateJob so pause can cancel it.
        // One loop runs at a time: the running one ends before the new one starts.
        updateJob?.cancel()
        updateJob = lifecycleScope.launch(Dispatchers.Default) {
            while (true) {
                // Waits until a media has been launched
                if (mediaLaunchObject == null) continue

                val playState = getPlayState()
                val position = getPosition()
                val duration = getDuration()

                // The loop ends when position reaches a known duration or the device reports IDLE;
                // a live stream has no duration (0, as a failed query falls back to), so it plays
                // on until the device reports IDLE, which a failed play state query also gives.
                if (duration in 1..position || playState == MediaControl.PlayStateStatus.IDLE) {
                    withContext(Dispatchers.Main) {
                        // This loop lets go of updateJob, so the loop the next media starts does
                        // not cancel the hand-off below.
                        updateJob = null
                        for (listener in mediaPlayerListeners) {
                            listener.onPositionChanged(0L, 0L)
                        }
                    }

                    // NONE moves to the next index; playIndex returns false past the last item,
                    // so the playlist stops there. Non-shuffled ALL wraps to the first item.
                    when (repeatMode) {
                        RepeatMode.NONE -> playIndex(mediaIndex.inc())
                        RepeatMode.ALL -> if (shuffleEnabled) {
                            // Shuffle may pick the current index again, since the range covers the
                            // whole list.
                            playIndex(Random.nextInt(0, mediaList.size))
                        } else {
                            playIndex(if (mediaIndex >= mediaList.lastIndex) 0 else mediaIndex.inc())
                        }
                        RepeatMode.ONE -> playIndex(mediaIndex)
                    }

                    // Breaks out after handing off to playIndex; a new progress loop starts once
                    // the next media is launched or play() succeeds.
                    break
                }

                withContext(Dispatchers.Main) {
                    for (listener in mediaPlayerListeners) {
                        listener.onPositionChanged(position, duration)
                        // Each tick also reports the TV's play state (as updatePlayback does), so
                        // the players' play buttons show a cast that started or was paused elsewhere
                        listener.onPlayStateChanged(playState)
                    }
                }

                // Polls about once a second, which sets how often listeners get onPositionChanged.
                delay(1000)
            }
        }
    }

    private suspend fun castMedia(media: Media): Boolean {
        val deviceControl = connectedDevice ?: return false
        val mediaControl = deviceControl.getCapability(MediaControl::class.java) ?: return false
        val deviceMediaControl = mediaControl as? MediaPlayer ?: return false

        val mediaUrl: String

        // Sources that start with "http" are cast as given; anything else is served by the local
        // web server on port 52021 at this device's IP.
        mediaUrl = if (media.source.startsWith("http")) {
            media.source
        } else {
            val ipAddress = LocalRepo.ipAddress(this@MediaService)
            webserver.castSources.add(media.source)

            "http://$ipAddress:52021" + "/${media.source}"
        }

        val mediaInfo = MediaCoreInfo(
            mediaUrl = mediaUrl, mimeType = media.mimeType, title = media.name, album = media.album
        )

        // Suspends until the launch listener reports back; the launch object is stored on success
        // (a played media also starts the progress loop) and an image's is cleared on failure.
        val yes = suspendCoroutine<Boolean> { coroutine ->
            val listener = object : MediaPlayer.LaunchListener {
                override fun onSuccess(launchObject: MediaPlayer.MediaLaunchObject?) {
                    mediaLaunchObject = launchObject

                    coroutine.resume(true)
                }

                override fun onError(e: Exception) {
                    mediaLaunchObject = null

                    coroutine.resume(false)
                }
            }

            if (media.mediaType == MediaType.IMAGE) {
                deviceMediaControl.displayImage(mediaInfo, listener)
            } else {
                // A played media's launch goes through the callback that also starts the progress loop.
                @Suppress("NAME_SHADOWING")
                val listener = PlayMediaLaunchCallback(this@MediaService, coroutine)
                deviceMediaControl.playMedia(mediaInfo, listener)
            }

        }

        return if (yes) {
            // Images with auto play on start the slide show timer; web media is recorded in the
            // library only when that first branch does not apply.
            if (isAutoPlay && media.mediaType == MediaType.IMAGE) startSlideShow()
            else if (media is WebMedia) {
                localRepo.insertWebMedia(media)
            }

            showNotification(media.name, true)

            return true
        } else {
            // Each failure callback is posted to Main because castMedia may run on
            // Dispatchers.Default from the progress loop.
            for (listener in mediaPlayerListeners) {
                lifecycleScope.launch(Dispatchers.Main) { listener.onCastFailed() }
            }

            return false
        }
    }

    enum class RepeatMode {
        NONE, ALL, ONE
    }
}
