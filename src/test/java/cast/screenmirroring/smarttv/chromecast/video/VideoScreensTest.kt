/*
 * Tests the video screens against a fake media store of three rows in two folders. Before the app
 * host starts, each row is given a one-minute duration and its own file bytes. Each test either
 * connects to the only discovered device or goes through the connect screen. It then opens the
 * video pager, an album, the player, the add screen or the mini player, and drives them with
 * clicks, long clicks and touch events. Checks poll with idleUntil on what the TV reports (URL,
 * play state, position, fetched bytes) or on the service's queue. A cast video is expected at the
 * phone's web server on port 52021, under its content URI.
 */
package cast.screenmirroring.smarttv.chromecast.video

import android.content.ContentUris
import android.media.MediaMetadataRetriever
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.ActionVideoPlayer
import app.ui.adapter.item.VideoAlbumItemAdapter
import app.ui.binding.LoadingListBindingBase
import app.ui.binding.PlaylistBindingBase
import app.ui.binding.ProgressBaseBinding
import app.ui.binding.ProgressListBinding2
import app.ui.binding.WifiSetupDialogBindingBase
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.app.AppHost
import cast.screenmirroring.smarttv.chromecast.data.MediaLibraryTest
import cast.screenmirroring.smarttv.chromecast.data.MediaLibraryTest.Row
import cast.screenmirroring.smarttv.chromecast.data.entity.Video
import cast.screenmirroring.smarttv.chromecast.settings.ShadowFirebaseAnalytics
import cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.ConnectFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add.AddFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumDetailFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.AlbumFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.TrackFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore.VideoFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.mini.MiniPlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerFragment
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaControl.PlayStateStatus
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/**
 * The phone's videos browsed by page and album, cast to the stand-in TV, played from the
 * remote, queued, reordered and reopened from the mini player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class VideoScreensTest {
    private lateinit var app: AppHost

    @Before
    fun startTheApp() {
        // The rows are set before the provider is registered and the app starts, so the first
        // query sees them: beach and party in Camera, trip in Holiday.
        MediaLibraryTest.rows = listOf(
            Row("video", 1, "beach", "Camera", "video/mp4"),
            Row("video", 2, "party", "Camera", "video/mp4"),
            Row("video", 3, "trip", "Holiday", "video/mp4"),
        )
        Robolectric.setupContentProvider(MediaLibraryTest.MediaStoreRows::class.java, MediaStore.AUTHORITY)
        app = AppHost()
        // Each row's content URI gets a 60000 ms duration for the metadata retriever and its bytes
        // for the content resolver, both keyed by that same URI.
        MediaLibraryTest.rows.forEach { row ->
            val uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row.id)
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app.app, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "60000")
            shadowOf(app.app.contentResolver).registerInputStreamSupplier(uri) { bytes(row.id).inputStream() }
        }
        // Started only after the media store and its data are in place.
        app.start()
    }

    /** An MP4 of a minute (its movie header says so), told apart by its bytes. */
    private fun bytes(id: Long) = ByteArray(4096) { (id + it % 251).toByte() }.also {
        // Writes a 108-byte mvhd box at offset 32: size, type, three zero fields, timescale 1000
        // and duration 60000, so 60000 / 1000 gives 60 s. The other bytes come from id + index %
        // 251, so each id gives different bytes.
        ByteBuffer.allocate(108).putInt(108).put("mvhd".toByteArray()).putInt(0).putInt(0).putInt(0)
            .putInt(1000).putInt(60_000).array().copyInto(it, 32)
    }

    private fun url(id: Long) = "http://${app.host}:52021/content://media/external/video/media/$id"

    private fun connect() {
        app.idleUntil { app.service.getDevices().isNotEmpty() }
        app.service.connectToDevice(app.service.getDevices().single())
        app.idleUntil { app.service.connectedDevice != null }
    }

    /**
     * Read on each use; it throws while no device is connected, which is why some waits wrap it in
     * runCatching.
     */
    private val tv get() = app.service.connectedDevice!!.getCapability(MediaControl::class.java) as DeviceService

    /**
     * Waits for the row's view holder, clicks it, then idles 500 ms for whatever the click starts.
     */
    private fun RecyclerView.clickRow(position: Int) {
        app.idleUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        app.idle(500)
    }

    private fun openVideos(): VideoFragment {
        app.navController.navigate(R.id.fragment_video)
        // as? keeps the condition false until the screen is a VideoFragment whose videos have
        // loaded.
        app.idleUntil { (app.screen as? VideoFragment)?.viewModel?.videos?.value != null }
        return app.screen as VideoFragment
    }

    /**
     * The pager pages are child fragments of the video screen; single() fails if a page is missing
     * or repeated.
     */
    private fun <T> page(video: VideoFragment, type: Class<T>): T = video.childFragmentManager.fragments.filterIsInstance(type).single()

    private fun openPlayer(ids: List<Long>, index: Int): VideoPlayerFragment {
        // The Video objects come from the running queue if it holds any; otherwise they are built
        // from the rows.
        val videos = ids.map { id -> openVideosList().first { it.id == id } }
        app.navController.navigate(ActionVideoPlayer(videos.toTypedArray(), index))
        // Waits until the queue is filled and the TV plays the video at index.
        app.idleUntil { app.service.mediaList.isNotEmpty() && tv.mediaUrl == url(ids[index]) }
        return app.screen as VideoPlayerFragment
    }

    /**
     * Any exception while reading the queue counts as an empty list; the fallback builds each
     * Video from its row with a 60000 ms duration.
     */
    private fun openVideosList(): List<Video> = runCatching { app.service.mediaList.filterIsInstance<Video>() }.getOrNull().orEmpty()
        .ifEmpty { MediaLibraryTest.rows.map { Video(it.title, "content://media/external/video/media/${it.id}", it.mime, it.folder, 0L, it.id, 60_000L, 480) } }

    @Test
    fun videosAreListedByAlbumAndTheOneTappedIsCast() {
        connect()
        val video = openVideos()
        val tracks = page(video, TrackFragment::class.java)
        app.idleUntil { tracks.trackAdapter.itemCount == 3 }

        // The albums page groups them by folder; its tab, tapped, opens it
        app.tap(video.view!!, "Albums")
        val albums = (page(video, AlbumFragment::class.java).binding as PlaylistBindingBase).recyclerPlaylist
        // Two albums, one for each folder: Camera and Holiday.
        app.idleUntil { albums.adapter?.itemCount == 2 }
        // Album rows are pairs whose first item is the folder name, so the row is found by name,
        // not by position.
        albums.clickRow((albums.adapter as VideoAlbumItemAdapter).currentList.indexOfFirst { (it as Pair<*, *>).first == "Holiday" })
        val detail = app.screen as AlbumDetailFragment
        val trips = (detail.binding as LoadingListBindingBase).itemList
        assertEquals(1, trips.adapter!!.itemCount)
        assertEquals("Holiday", (detail.binding as LoadingListBindingBase).titleText.text)

        // Tapped, the video plays on the TV, which fetches it from the phone's web server
        trips.clickRow(0)
        app.idleUntil { tv.mediaUrl == url(3) }
        assertTrue(app.screen is VideoPlayerFragment)
        assertEquals(PlayStateStatus.PLAYING, tv.playState)
        // The bytes the TV fetched match row 3's bytes, so the file came from the phone's server.
        assertTrue(bytes(3).contentEquals(tv.content))
    }

    @Test
    fun withNoTvTheConnectScreenOpensAndTheTappedVideoPlaysOnceConnected() {
        val video = openVideos()
        val tracks = page(video, TrackFragment::class.java)
        (tracks.binding as ProgressListBinding2).recyclerView.clickRow(1)
        // With no device connected, the tap opened the connect sheet in the nav host's child
        // fragments.
        val connect = app.navHost.childFragmentManager.fragments.filterIsInstance<ConnectFragment>().single()
        app.idleUntil { connect.deviceAdapter.itemCount == 1 }
        connect.binding.root.findViewById<RecyclerView>(R.id.recycle_device).clickRow(0)
        // Up to 15 s for connecting and casting; runCatching keeps the condition false while tv
        // still throws.
        app.idleUntil(15_000) { app.service.connectedDevice != null && runCatching { tv.mediaUrl == url(2) }.getOrDefault(false) }
        assertTrue(app.screen is VideoPlayerFragment)
    }

    @Test
    fun aSelectionIsCastInTheOrderItWasPicked() {
        connect()
        val video = openVideos()
        val tracks = page(video, TrackFragment::class.java)
        val list = (tracks.binding as ProgressListBinding2).recyclerView
        app.idleUntil { tracks.trackAdapter.itemCount == 3 }
        // A hold starts the selection; taps add to it or take out again
        list.findViewHolderForAdapterPosition(2)!!.itemView.performLongClick()
        app.idle(500)
        // The hold picked id 3; taps add id 1, then add and remove id 2, which leaves [3, 1] in
        // the order picked.
        list.clickRow(0)
        list.clickRow(1)
        list.clickRow(1)
        (video.binding as app.ui.binding.PagerBaseBinding2).toolbar.buttonCast.performClick()
        app.idleUntil { tv.mediaUrl == url(3) }
        // The queue keeps the order of picking, not the list order.
        assertEquals(listOf(3L, 1L), app.service.mediaList.map { (it as Video).id })
        // Casting leaves the selection mode ENABLED.
        assertEquals(MediaSelectionMode.ENABLED, video.viewModel.selectionMode.value)
    }

    /** The albums page's row of the named album, tapped: that album's page. */
    private fun openAlbum(name: String): AlbumDetailFragment {
        val video = openVideos()
        (video.binding as app.ui.binding.PagerBaseBinding2).pager.currentItem = 1
        // The idle lets the albums page come up after the pager switch.
        app.idle(500)
        val albums = (page(video, AlbumFragment::class.java).binding as PlaylistBindingBase).recyclerPlaylist
        app.idleUntil { albums.adapter?.itemCount == 2 }
        albums.clickRow((albums.adapter as VideoAlbumItemAdapter).currentList.indexOfFirst { (it as Pair<*, *>).first == name })
        return app.screen as AlbumDetailFragment
    }

    @Test
    fun anAlbumsPlayAllReplacesTheRunningQueue() {
        connect()
        openPlayer(listOf(3), 0)
        // The queue held only video 3; play all on Camera replaces it with [1, 2].
        openAlbum("Camera").binding.root.findViewById<View>(R.id.image_play).performClick()
        app.idleUntil { tv.mediaUrl == url(1) }
        assertEquals(listOf(1L, 2L), app.service.mediaList.map { (it as Video).id })
    }

    @Test
    @Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
    fun selectOnAnAlbumStartsTheSelectionAndIsLogged() {
        // The recorded events are kept across tests, so they are cleared first.
        ShadowFirebaseAnalytics.events.clear()
        val detail = openAlbum("Camera")
        (detail.binding as LoadingListBindingBase).headerContent.textSelect.performClick()
        assertEquals(MediaSelectionMode.ACTIVATED, detail.getViewModel().selectionMode.value)
        // One tap logs the event exactly once.
        assertEquals(1, ShadowFirebaseAnalytics.events.count { it.first == "video_event_select" })
    }

    @Test
    fun withNoTvAnAlbumsPlayAllPlaysOnceConnected() {
        openAlbum("Camera").binding.root.findViewById<View>(R.id.image_play).performClick()
        app.idle(500)
        val connect = app.navHost.childFragmentManager.fragments.filterIsInstance<ConnectFragment>().single()
        app.idleUntil { connect.deviceAdapter.itemCount == 1 }
        connect.binding.root.findViewById<RecyclerView>(R.id.recycle_device).clickRow(0)
        // Once connected, the album's play-all runs without a second tap.
        app.idleUntil(15_000) { app.service.connectedDevice != null && runCatching { tv.mediaUrl == url(1) }.getOrDefault(false) }
        assertEquals(listOf(1L, 2L), app.service.mediaList.map { (it as Video).id })
    }

    @Test
    fun theRemotePausesSeeksAndSkipsOnTheTv() {
        connect()
        val player = openPlayer(listOf(1, 2, 3), 0)
        val binding = player.binding

        val play = binding.root.findViewById<View>(R.id.image_play)
        val slider = binding.seekSlider
        // A slider max of 60000 comes from the one-minute duration, and the activated play icon
        // shows the TV playing.
        app.idleUntil { play.isActivated && slider.valueTo == 60_000f } // shows the TV playing the minute
        play.performClick()
        app.idleUntil { tv.playState == PlayStateStatus.PAUSED }

        // The slider dragged to its middle seeks the TV there
        touch(slider, MotionEvent.ACTION_DOWN, slider.width / 2f)
        // Down and up at the slider's middle is about 30000 ms of 60000; the range leaves room for
        // rounding and playback drift.
        touch(slider, MotionEvent.ACTION_UP, slider.width / 2f)
        app.idleUntil { tv.position in 20_000L..40_000L }

        binding.root.findViewById<View>(R.id.image_seek_forward).performClick()
        app.idleUntil { tv.mediaUrl == url(2) }
        // Skip forward moves the service's index from 0 to 1.
        assertEquals(1, app.service.mediaIndex)
        binding.root.findViewById<View>(R.id.image_seek_rewind).performClick()
        app.idleUntil { tv.mediaUrl == url(1) }
    }

    @Test
    fun withAutoplayOnAVideoPlayedToItsEndHandsOverToTheNext() {
        connect()
        val player = openPlayer(listOf(1, 2), 0)
        // Turns autoplay on before the seek to the end.
        player.binding.root.findViewById<android.widget.CompoundButton>(R.id.switch_auto_play).performClick()
        val slider = player.binding.seekSlider
        app.idleUntil { slider.valueTo == 60_000f }
        // width - 1 puts the thumb at the end of the minute, so playback reaches its end and the
        // next video starts.
        touch(slider, MotionEvent.ACTION_DOWN, slider.width - 1f)
        touch(slider, MotionEvent.ACTION_UP, slider.width - 1f)
        app.idleUntil { tv.mediaUrl == url(2) }
        assertEquals(1, app.service.mediaIndex)
        // The player's title follows to video 2, "party".
        assertEquals("party", player.binding.root.findViewById<android.widget.TextView>(R.id.text_title).text)
    }

    private fun touch(view: View, action: Int, x: Float) {
        // Down and event time are the same instant, and y is half the view's height; the idle
        // after it lets the slider react.
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.height / 2f, 0))
        app.idle(200)
    }

    @Test
    fun aReorderedQueuePlaysInItsNewOrder() {
        connect()
        val player = openPlayer(listOf(1, 2, 3), 0)
        val queue = player.binding.trackRecycler
        app.idleUntil { queue.findViewHolderForAdapterPosition(2) != null }
        // The last video dragged above the second
        player.queueDragCallback.onMove(queue, queue.findViewHolderForAdapterPosition(2)!!, queue.findViewHolderForAdapterPosition(1)!!)
        // After the move the queue is [1, 3, 2], so skipping forward from video 1 plays 3.
        player.binding.root.findViewById<View>(R.id.image_seek_forward).performClick()
        app.idleUntil { tv.mediaUrl == url(3) }
        assertEquals(listOf(1L, 3L, 2L), app.service.mediaList.map { (it as Video).id })
    }

    @Test
    fun addedVideosJoinTheEndOfTheQueue() {
        connect()
        val player = openPlayer(listOf(1), 0)
        player.binding.root.findViewById<View>(R.id.image_add).performClick()
        // The add screen lists all three videos of the library.
        app.idleUntil { (app.screen as? AddFragment)?.adapter?.itemCount == 3 }
        val add = app.screen as AddFragment
        val list = (add.binding as WifiSetupDialogBindingBase).recyclerView
        list.clickRow(0) // queued already: stays as it is
        // Row 2 is video 3, which joins the end of the queue.
        list.clickRow(2)
        (add.binding as WifiSetupDialogBindingBase).primaryButton.performClick()
        app.idle(500)
        assertTrue(app.screen is VideoPlayerFragment)
        assertEquals(listOf(1L, 3L), app.service.mediaList.map { (it as Video).id })
    }

    @Test
    fun theMiniPlayerReopensThePlayerAtThePlayingVideo() {
        connect()
        val player = openPlayer(listOf(1, 2, 3), 0)
        player.binding.root.findViewById<View>(R.id.image_seek_forward).performClick()
        app.idleUntil { tv.mediaUrl == url(2) }
        // Closing the player while the TV plays hands over to the mini player.
        player.binding.root.findViewById<View>(R.id.image_close).performClick()
        app.idle()

        val mini = app.activity.get().supportFragmentManager.findFragmentById(R.id.mini_player_video) as MiniPlayerFragment
        // After one skip the mini player shows video 2, "party".
        app.idleUntil { (mini.binding as ProgressBaseBinding).titleText.text == "party" }
        mini.binding.root.performClick()
        // A new player instance, not the closed one.
        app.idleUntil { app.screen is VideoPlayerFragment && app.screen !== player }
        val reopened = app.screen as VideoPlayerFragment
        app.idle()
        assertEquals("party", reopened.binding.root.findViewById<android.widget.TextView>(R.id.text_title).text)
        // Reopening does not cast again; the TV still has video 2.
        assertEquals(url(2), tv.mediaUrl)
        // Left again, the mini player shows once more
        reopened.binding.root.findViewById<View>(R.id.image_close).performClick()
        app.idle()
        // Leaving the reopened player brings the mini player back expanded.
        assertEquals(STATE_EXPANDED, app.activity.get().miniVideoPlayer.player.state)
    }

    @Test
    fun theMiniPlayerPausesTheTvAndItsCloseStopsIt() {
        connect()
        val player = openPlayer(listOf(1, 2), 0)
        player.binding.root.findViewById<View>(R.id.image_close).performClick()
        app.idle()
        val mini = app.activity.get().supportFragmentManager.findFragmentById(R.id.mini_player_video) as MiniPlayerFragment
        val play = mini.binding.root.findViewById<View>(R.id.image_play)
        // The activated play icon shows the TV playing before it is paused.
        app.idleUntil { play.isActivated } // shows the TV playing
        play.performClick()
        app.idleUntil { tv.playState == PlayStateStatus.PAUSED }
        mini.binding.root.findViewById<View>(R.id.image_close).performClick()
        // The sheet slides away and the TV stops
        app.idleUntil { app.activity.get().miniVideoPlayer.player.state == STATE_HIDDEN && tv.playState == PlayStateStatus.IDLE }
    }
}
