package cast.screenmirroring.smarttv.chromecast.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.graphics.BitmapFactory
import android.net.wifi.WifiManager
import app.cast.PlaybackListener
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.AnalyticsManager
import app.data.prefs.SharedPrefsStore
import app.di.ui.common.net.util.NetworkUtils
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.Media
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import cast.screenmirroring.smarttv.chromecast.helper.broadcast.NotificationActionHandler
import cast.screenmirroring.smarttv.chromecast.helper.sharedpref.SharedPreferencesHelper
import cast.screenmirroring.smarttv.chromecast.utils.transform.Rotate
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaControl.PlayStateStatus
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    // The phone and the TV are this machine, at a loopback address of its own so that test runs
    // side by side do not share the web server's port
    private val host = "127.0.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}"
    private val controller = Robolectric.buildService(MediaService::class.java)
    private val service = controller.get()
    private lateinit var tv: DeviceService

    @Before
    fun connectToTheTv() {
        TestMediaProvider.register()
        // The phone's Wi-Fi address is the random loopback host, so NetworkUtils.getHostAddress
        // gives the host that url() builds.
        val wifi = ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName(host)) }
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        System.setProperty(DiscoveryManager.TV_PROPERTY, "Test TV@$host")
        DiscoveryManager.init(app)

        // Set as AppComponentImpl.ServiceCImpl.injectMediaService sets them
        service.injected = true
        service.analyticsManager = AnalyticsManager(FirebaseAnalytics.getInstance(app))
        // A fixed port, which url() repeats; the random host keeps parallel runs apart on it.
        service.webserver = MediaWebserver(app, NetworkUtils.getHostAddress(app), 52021)
        service.localBroadcastManager = LocalBroadcastManager.getInstance(app)
        service.sharedPrefRepo = SharedPrefsStore(SharedPreferencesHelper(app), Gson())
        // create() runs only after the fields are set, so the service starts with them in place.
        controller.create().bind()

        // As the connect sheet does with the TV it lists
        loopUntil { service.getDevices().isNotEmpty() }
        // single() fails if discovery found more than one device.
        service.connectToDevice(service.getDevices().single())
        loopUntil { service.connectedDevice != null }
        // The connected device's MediaControl is the DeviceService itself, so the test reads what
        // the TV was sent: mediaUrl, playState and position.
        tv = service.connectedDevice!!.getCapability(MediaControl::class.java) as DeviceService
    }

    @After
    fun stop() {
        controller.destroy()
    }

    /**
     * Runs a suspend call on the service's own scope, on the main thread. Robolectric's main
     * looper only moves when driven, so loopUntil runs it.
     */
    private fun <T> call(block: suspend MediaService.() -> T): T {
        val result = service.lifecycleScope.async { service.block() }
        loopUntil { result.isCompleted }
        // await() runs only once the call is complete, so it never blocks; a failed call rethrows
        // here.
        return runBlocking { result.await() }
    }

    private fun url(media: Media) = "http://$host:52021/${media.source}"

    // Runs the main looper for this much real time (the progress loop polls the TV once a real second)
    private fun waitFor(millis: Long) = (System.currentTimeMillis() + millis).let { end -> loopUntil { System.currentTimeMillis() >= end } }

    // The notification's actions (previous, play/pause, next, stop) as it shows them now
    private fun notification() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(MediaService.NOTIFICATION_ID)

    private fun notificationActions(): Array<Notification.Action> {
        // The receiver the manifest declares, given its broadcast manager as AppComponentImpl does
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<NotificationActionHandler>().forEach {
            it.injected = true
            it.localBroadcastManager = service.localBroadcastManager
        }
        return notification().actions
    }

    private fun size(bytes: ByteArray) = BitmapFactory.decodeByteArray(bytes, 0, bytes.size).let { it.width to it.height }

    private fun videos() = listOf("a", "b", "c").map {
        // Each clip's movie header gives 60 s, which getDuration reports as 60_000 below.
        Video(it, TestMediaProvider.video("$it.mp4", 60), "video/mp4", "Clips", 0L, 0L, 60_000L, 720)
    }

    @Test
    fun photoListIsShownOneAfterTheOtherAndTurned() {
        val photos = listOf("one", "two").map { Photo(it, TestMediaProvider.photo("$it.png"), "image/png", "Album", 0L) }
        service.isAutoPlay = true
        // The delay is real time: the test waits it out through loopUntil.
        service.slideShowDelay = 1000L

        assertTrue(call { setPlaylist(photos, 0) })
        assertEquals(url(photos[0]), tv.mediaUrl)
        // The server sends photos as WEBP at their own size, 40 by 20.
        assertEquals("image/webp", tv.contentType)
        assertEquals(40 to 20, size(tv.content))

        // The slide show moves on by itself
        loopUntil { tv.mediaUrl == url(photos[1]) }
        assertEquals(1, service.mediaIndex)

        // Turned right as the photo player does it: the TV fetches the turned picture
        assertTrue(call {
            isAutoPlay = false
            // The transformation list belongs to the server. With one entry the suffix is "-1", as
            // the asserted url shows.
            webserver.transformations.add(Rotate(90.0f))
            val photo = mediaList[mediaIndex] as Photo
            playPhoto(Photo(photo.name, photo.source + webserver.transformSuffix, photo.mimeType, photo.album, photo.timeAdded))
        })
        assertEquals(url(photos[1]) + "-1", tv.mediaUrl)
        // A 90° turn swaps the sides: 40×20 becomes 20×40.
        assertEquals(20 to 40, size(tv.content))
    }

    @Test
    fun slideShowShowsOnePhotoADelay() {
        val photos = listOf("one", "two", "three").map { Photo(it, TestMediaProvider.photo("$it.png"), "image/png", "Album", 0L) }
        service.slideShowDelay = 1000L
        assertTrue(call { setPlaylist(photos, 0) })

        // The notification's play starts the slide show; one delay later the next photo shows, and only it
        val positions = mutableListOf<Long>()
        service.addMediaListener(object : PlaybackListener {
            override fun onMediaChanged(media: Media, index: Int) {}
            override fun onPlayStateChanged(playStateStatus: PlayStateStatus) {}
            override fun onPositionChanged(position: Long, duration: Long) { positions += position }
        })
        call { togglePlayFromNotification(this) }
        loopUntil { service.mediaIndex > 0 }
        loopUntil { tv.mediaUrl == url(photos[1]) }
        assertEquals(1, service.mediaIndex)
        // The players see the photo's time run out before the next one shows
        assertTrue(1000L in positions)
    }

    @Test
    fun videoIsPlayedPausedSeekedAndSkipped() {
        val videos = videos()
        val changes = mutableListOf<Pair<Media, Int>>()
        val positions = mutableListOf<Long>()
        service.addMediaListener(object : PlaybackListener {
            override fun onMediaChanged(media: Media, index: Int) { changes += media to index }
            override fun onPlayStateChanged(playStateStatus: PlayStateStatus) {}
            override fun onPositionChanged(position: Long, duration: Long) { positions += position }
        })
        assertTrue(call { setPlaylist(videos, 0) })
        assertEquals(url(videos[0]), tv.mediaUrl)
        assertEquals(PlayStateStatus.PLAYING, tv.playState)
        // Read back from the MP4 header: timescale 1000 and 60_000 units give 60_000 ms.
        assertEquals(60_000L, call { getDuration() })
        // A launched media starts the service's progress loop, which reports where the TV is
        loopUntil { positions.isNotEmpty() }

        assertTrue(call { pauseMedia() })
        assertEquals(PlayStateStatus.PAUSED, tv.playState)
        assertTrue(call { playMedia() })
        assertEquals(PlayStateStatus.PLAYING, tv.playState)

        assertTrue(call { seek(30_000L) })
        // The range allows up to 5 s of real playback between the seek and the read.
        assertTrue(tv.position in 30_000L..35_000L)
        loopUntil { positions.any { it in 30_000L..35_000L } }

        assertTrue(call { playIndex(1) })
        assertEquals(url(videos[1]), tv.mediaUrl)
        assertTrue(tv.position < 5_000L)
        // The first change is the one setPlaylist made, at index 0.
        loopUntil { changes.size == 2 }
        assertEquals(listOf(videos[0] to 0, videos[1] to 1), changes)
    }

    @Test
    fun oneProgressLoopRunsAndAnItemsEndPlaysTheNextOne() {
        val videos = videos()
        val reports = mutableListOf<Long>()
        service.addMediaListener(object : PlaybackListener {
            override fun onMediaChanged(media: Media, index: Int) {}
            override fun onPlayStateChanged(playStateStatus: PlayStateStatus) {}
            override fun onPositionChanged(position: Long, duration: Long) { reports += System.currentTimeMillis() }
        })
        assertTrue(call { setPlaylist(videos, 0) })
        // Paused and played again, and played while playing, as the players' buttons do
        repeat(2) {
            assertTrue(call { pauseMedia() })
            assertTrue(call { playMedia() })
        }
        assertTrue(call { playMedia() })

        // One loop reports where the TV is once a second
        reports.clear()
        loopUntil { reports.size >= 4 }
        // Four reports span three intervals, about 3_000 ms at one a second; 2_500 allows for
        // jitter. More than one loop would report faster and fail this.
        assertTrue(reports[3] - reports[0] >= 2_500L)

        // The first video's end plays the second, and the queue stays there
        assertTrue(call { seek(60_000L) })
        loopUntil { tv.mediaUrl == url(videos[1]) }
        // Two more polls must not move the queue past the second video.
        waitFor(2_000L)
        assertEquals(url(videos[1]), tv.mediaUrl)
        assertEquals(1, service.mediaIndex)

        // With repeat all, the last video's end plays the first
        service.repeatMode = MediaService.RepeatMode.ALL
        // Index 2 is the last; with repeat all its end wraps round to index 0.
        assertTrue(call { playIndex(2) })
        assertTrue(call { seek(60_000L) })
        loopUntil { tv.mediaUrl == url(videos[0]) }
        assertEquals(0, service.mediaIndex)
    }

    @Test
    fun closingAMiniPlayerWithNothingCastEnds() {
        // Nothing was launched, so there is no TV answer to wait for
        call { syncPlayState() }
        call { waitForStop() }
    }

    @Test
    fun notificationActionsReachTheService() {
        val videos = videos()
        assertTrue(call { setPlaylist(videos, 0) })
        val actions = notificationActions()
        // the default thumbnail decodes into the large icon
        assertNotNull(notification().getLargeIcon())

        // previous, play/pause, next, stop
        actions[1].actionIntent.send()
        loopUntil { tv.playState == PlayStateStatus.PAUSED }
        actions[2].actionIntent.send()
        loopUntil { tv.mediaUrl == url(videos[1]) }
        actions[3].actionIntent.send()
        loopUntil { tv.playState == PlayStateStatus.IDLE }

        // Stop leaves the TV stopped on the same video, and the notification shows nothing playing
        waitFor(2_000L)
        assertEquals(PlayStateStatus.IDLE to url(videos[1]), tv.playState to tv.mediaUrl)
        assertEquals(1, service.mediaIndex)
        assertEquals("Nothing to play", notification().extras.getCharSequence(Notification.EXTRA_TITLE)?.toString())
        // Once stopped, the play/pause action shows the play icon.
        assertEquals(R.drawable.ic_notification_play, notification().actions[1].getIcon().resId)
    }
}
