/*
 * Runs the app through AppHost under Robolectric and drives its music screens by clicks, checking
 * both what the screens show and the media service's and the TV's MediaControl state. setUp puts a
 * content provider with the three TRACKS rows under the MediaStore authority, gives each track a
 * duration and artist for the metadata retriever and an MP4 byte stream for the resolver, and only
 * then starts the app. openMusic connects to the single discovered device before navigating, and
 * castRoad builds on openRoad, so most tests start from a cast folder. Casting and screen changes
 * land asynchronously, so each step waits with idleUntil on the state it needs.
 */
package cast.screenmirroring.smarttv.chromecast.music

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.drawable.StateListDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PagerBaseBinding2
import app.ui.binding.WifiSetupBindingBase
import androidx.viewpager2.widget.ViewPager2
import cast.screenmirroring.smarttv.chromecast.ui.activity.MainActivity
import cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.ConnectFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.slider.Slider
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.app.AppHost
import cast.screenmirroring.smarttv.chromecast.service.MediaService
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.add.AddFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistDetailFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.PlaylistFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.TrackFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.MusicPlayerFragment
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaControl.PlayStateStatus
import com.connectsdk.service.capability.listeners.ResponseListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.nio.ByteBuffer
import cast.screenmirroring.smarttv.chromecast.service.openRegisteredFile

/**
 * The phone's music listed by folder, a folder cast to the TV, the player's controls, the
 * add screen and the mini player, through the app as it starts.
 */
@RunWith(RobolectricTestRunner::class)
class MusicTest {
    /** The phone's MediaStore audio table: id, title and folder of each track, all MP4 audio. */
    class AudioRows : ContentProvider() {
        /**
         * Returning true marks the provider as loaded, so Robolectric can hand resolver queries to
         * it.
         */
        override fun onCreate() = true
        /**
         * The uri, selection, arguments and sort order are ignored. Every query returns all three
         * TRACKS rows in TRACKS order, so no filtering or ordering the app asks for is applied
         * here.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // Columns are the ones the caller requested. Because rows are built with projection!!,
            // a query with a null projection throws on the first row.
            val cursor = MatrixCursor(projection)
            TRACKS.forEach { (id, title, folder) ->
                cursor.addRow(projection!!.map {
                    // Each requested column is filled by its name, and any column not listed here
                    // is null. For id 2 this gives _ID 2, TITLE "Evening", DISPLAY_NAME
                    // "Evening.m4a" and BUCKET_DISPLAY_NAME "Road".
                    when (it) {
                        MediaStore.MediaColumns._ID -> id
                        MediaStore.MediaColumns.TITLE -> title
                        MediaStore.MediaColumns.DISPLAY_NAME -> "$title.m4a"
                        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> folder
                        // The id is added to one base, so each row's value differs and grows with
                        // its id.
                        MediaStore.MediaColumns.DATE_ADDED -> 1_600_000_000L + id
                        // Every row has the same type that getType reports.
                        MediaStore.MediaColumns.MIME_TYPE -> "audio/mp4"
                        else -> null
                    }
                })
            }
            // The cursor is returned unpositioned, with one row per TRACKS entry.
            return cursor
        }
        override fun getType(uri: Uri) = "audio/mp4"
        /**
         * Writes change nothing: insert gives no uri, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        /**
         * File opens are passed on to openRegisteredFile with the same uri.
         */
        override fun openFile(uri: Uri, mode: String) = openRegisteredFile(uri)
    }

    /**
     * A new host is built in each setUp, so no test sees another test's screens or service.
     */
    private lateinit var app: AppHost
    /**
     * Re-read on every access. The !! throws while no device is connected, which is why
     * withNoTvATappedTrackPlaysOnceConnected wraps its use in runCatching.
     */
    private val tv get() = app.service.connectedDevice!!.getCapability(MediaControl::class.java) as DeviceService

    @Before
    fun setUp() {
        // The host is created here but only started at the end of setUp, after the provider and
        // the media data are in place.
        app = AppHost()
        // Registered under MediaStore.AUTHORITY, so the app's resolver queries on MediaStore audio
        // uris reach AudioRows.
        Robolectric.setupContentProvider(AudioRows::class.java, MediaStore.AUTHORITY)
        TRACKS.forEach { (id, _, _) ->
            val uri = Uri.parse(source(id))
            val data = DataSource.toDataSource(app.app, uri)
            // Every track lasts 60,000 ms for the retriever, and its artist is "Band <id>".
            // tracksAreListedByFolder checks "Band 1" for Morning.
            ShadowMediaMetadataRetriever.addMetadata(data, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000")
            ShadowMediaMetadataRetriever.addMetadata(data, MediaMetadataRetriever.METADATA_KEY_ARTIST, "Band $id")
            // An MP4 whose movie header says it lasts a minute, as the TV reads it
            val bytes = ByteArray(4096).also {
                // A 108-byte buffer whose declared size matches its length is copied to offset 32
                // of a 4096-byte array, leaving the rest zero. After the type and three zero ints,
                // the timescale of 1000 and duration of 60,000 give 60,000 / 1000 = 60 seconds.
                ByteBuffer.allocate(108).putInt(108).put("mvhd".toByteArray()).putInt(0).putInt(0).putInt(0)
                    .putInt(1000).putInt(60_000).array().copyInto(it, 32)
            }
            // The supplier makes a new stream over the same array on each call, so every read
            // starts at byte 0.
            shadowOf(app.app.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
        }
        // Started last, after all the data above is registered.
        app.start()
    }

    @After
    fun tearDown() {
        // Clears the DiscoveryManager TV property so that it does not carry into the next test.
        System.clearProperty(DiscoveryManager.TV_PROPERTY)
    }

    /**
     * For example, source(3) is the external audio content uri with "/3" appended.
     */
    private fun source(id: Long) = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id).toString()

    /**
     * The address the TV is given by the phone's web server on port 52021, with the content uri as
     * its path. Tests compare it with tv.mediaUrl.
     */
    private fun url(id: Long) = "http://${app.host}:52021/${source(id)}"

    /**
     * Waits until the current screen is an F with its view created, then returns it cast to F.
     */
    private inline fun <reified F : Fragment> screen(): F {
        // The view check keeps tests from reaching into a screen that exists but is not yet laid
        // out.
        app.idleUntil { app.screen is F && app.screen.view != null }
        return app.screen as F
    }

    /**
     * Looks among the parent's child fragments, such as the music screen's pager pages. single()
     * throws if there is no F or more than one.
     */
    private inline fun <reified F : Fragment> page(parent: Fragment): F {
        app.idleUntil { parent.childFragmentManager.fragments.any { it is F && it.view != null } }
        return parent.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /**
     * Scrolls first so that the row's view holder gets bound, then waits for layout before
     * returning the row's view.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        app.idleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    // Whether a track row's preview button shows pause, the first item of its selector
    private fun View.previewShowsPause() =
        (findViewById<ImageView>(R.id.image_play_preview).drawable as StateListDrawable).let { it.current === it.getStateDrawable(0) }

    /** The music screen, with the service connected to the TV as the connect sheet connects it. */
    private fun openMusic(): MusicFragment {
        // Waits for discovery to list a device. single() fails if more than one TV is found.
        app.idleUntil { app.service.getDevices().isNotEmpty() }
        app.service.connectToDevice(app.service.getDevices().single())
        app.idleUntil { app.service.connectedDevice != null }
        // Navigates only once the connection is up, so the music screen opens with a TV already
        // connected.
        app.navController.navigate(R.id.fragment_music)
        return screen()
    }

    /** The Tracks tab of the music screen, its rows listed. */
    private fun tracksTab(music: MusicFragment): TrackFragment {
        // Pager page 1 is the Tracks tab. The wait until it lists all three TRACKS lets callers
        // index rows right away.
        music.view!!.findViewById<ViewPager2>(R.id.pager).currentItem = 1
        return page<TrackFragment>(music).also { tracks -> app.idleUntil { tracks.trackAdapter.itemCount == 3 } }
    }

    /**
     * The row is located by its index in the adapter's current list, not its place in TRACKS.
     */
    private fun TrackFragment.row(name: String) =
        view!!.findViewById<RecyclerView>(R.id.recycler_track).row(trackAdapter.currentList.indexOfFirst { it.name == name })

    private fun TrackFragment.tap(name: String) = row(name).performClick()

    /** Opens the "Road" folder's page. */
    private fun openRoad(music: MusicFragment = openMusic()): PlaylistDetailFragment {
        // Road is found by its text rather than assumed to be at a fixed position, because the
        // folder order is not fixed here.
        val folders = page<PlaylistFragment>(music).view!!.findViewById<RecyclerView>(R.id.recycler_playlist)
        app.idleUntil { folders.adapter?.itemCount == 2 }
        // Each candidate row is scrolled into view and read in turn. first throws if neither of
        // the two rows is "Road".
        folders.row((0..1).first { folders.row(it).text(R.id.text_count) == "Road" }).performClick()
        return screen()
    }

    /** Opens the "Road" folder and casts it with its play button. */
    private fun castRoad(): MusicPlayerFragment {
        // The folder page's play button casts the whole folder and opens the player.
        openRoad().view!!.findViewById<View>(R.id.image_play).performClick()
        return screen()
    }

    @Test
    fun tracksAreListedByFolder() {
        val music = openMusic()
        val folders = page<PlaylistFragment>(music).view!!.findViewById<RecyclerView>(R.id.recycler_playlist)
        app.idleUntil { folders.adapter?.itemCount == 2 }
        // The album adapter writes a folder's name into text_count and its number of tracks into text_title
        val shown = (0..1).associate { folders.row(it).text(R.id.text_count) to folders.row(it).text(R.id.text_title) }
        assertEquals(mapOf("Road" to "2", "Home" to "1"), shown)

        // The Tracks tab
        val tracks = tracksTab(music).trackAdapter
        // Compared as a set, so the tab's order does not matter.
        assertEquals(setOf("Morning", "Evening", "Rain"), tracks.currentList.map { it.name }.toSet())
        assertEquals("Band 1", tracks.currentList.single { it.name == "Morning" }.artist)
    }

    @Test
    fun previewPlaysTheTrackOnThePhone() {
        // As on a phone, a player used in a state that does not allow the call fails
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.ASSERT }
        val music = openMusic()
        val tracks = tracksTab(music)
        val rain = tracks.trackAdapter.currentList.indexOfFirst { it.name == "Rain" }
        // Gives the shadow player a 60,000 ms length for Rain's source, so it can prepare that
        // source when the preview starts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.app, Uri.parse(source(3))), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val button = tracks.view!!.findViewById<RecyclerView>(R.id.recycler_track).row(rain).findViewById<View>(R.id.image_play_preview)
        button.performClick()
        // An absent toast shows that the preview started without an error.
        app.idle(500)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertEquals(rain, tracks.trackAdapter.playingTrackPosition)
        // The button must be selected, and its selector must show pause.
        assertTrue(button.isSelected && (button.parent as View).previewShowsPause())
        // Once it has played to its end, another track's preview plays
        app.idle(61_000)
        // Each source a preview plays needs its own media info first, as track 3 did above.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.app, Uri.parse(source(2))), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val evening = tracks.trackAdapter.currentList.indexOfFirst { it.name == "Evening" }
        tracks.view!!.findViewById<RecyclerView>(R.id.recycler_track).row(evening).findViewById<View>(R.id.image_play_preview).performClick()
        app.idle(500)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertEquals(evening, tracks.trackAdapter.playingTrackPosition)

        // A folder page's preview, likewise
        music.view!!.findViewById<ViewPager2>(R.id.pager).currentItem = 0
        val road = openRoad(music)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.app, Uri.parse(source(1))), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val morning = road.trackAdapter.currentList.indexOfFirst { it.name == "Morning" }
        // The folder page's rows are reached through its binding's itemList rather than by a view
        // id.
        road.binding.itemList.row(morning).findViewById<View>(R.id.image_play_preview).performClick()
        app.idle(500)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertEquals(morning, road.trackAdapter.playingTrackPosition)
        app.idle(61_000)
        // After Morning has played to its end, tapping the same preview plays it again, so the
        // position is the same row as before.
        road.binding.itemList.row(morning).findViewById<View>(R.id.image_play_preview).performClick()
        app.idle(500)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertEquals(morning, road.trackAdapter.playingTrackPosition)
    }

    @Test
    fun folderCastPlaysOnTheTv() {
        val player = castRoad()
        // Morning is Road's first track, so it is the first one the TV plays.
        app.idleUntil(30_000) { tv.mediaUrl == url(1) && tv.playState == PlayStateStatus.PLAYING }
        // The queue holds only the cast folder's tracks, in order.
        assertEquals(listOf("Morning", "Evening"), app.service.mediaList.map { it.name })
        app.idleUntil { player.view!!.text(R.id.text_track_title) == "Morning" }
    }

    @Test
    fun aTappedTrackPlaysAndTheListIsBackAfterThePlayer() {
        tracksTab(openMusic()).tap("Rain")
        val player = screen<MusicPlayerFragment>()
        // Rain is track 3, so the TV must be given url(3).
        app.idleUntil(30_000) { tv.mediaUrl == url(3) }
        player.binding.closeButton.performClick()
        screen<MusicFragment>()
        // The extra idle lets any replay of the tap or any sheet opening show up before the check.
        app.idle()
        // The tap is not played again, nor the connect sheet opened for it
        assertTrue(app.screen is MusicFragment && app.navHost.childFragmentManager.fragments.none { it is ConnectFragment })
    }

    @Test
    fun theConnectSheetOpenedFromThePlayerAnswersThePlayer() {
        castRoad().binding.castButton.performClick()
        // The cast button opens ConnectFragment inside the nav host, so the test waits until the
        // sheet's view exists before closing it.
        app.idleUntil { app.navHost.childFragmentManager.fragments.any { it is ConnectFragment && it.view != null } }
        app.navHost.childFragmentManager.fragments.filterIsInstance<ConnectFragment>().single().binding.closeImage.performClick()
        val player = screen<MusicPlayerFragment>()
        // Idles so that any result of the sheet closing lands before the player is closed.
        app.idle()
        player.binding.closeButton.performClick()
        screen<PlaylistDetailFragment>()
        app.idle()
        // Back on the folder page, no other player opens for the sheet's answer
        assertTrue(app.screen is PlaylistDetailFragment)
    }

    @Test
    fun shuffleAndRepeatSetInThePlayerReachTheService() {
        val view = castRoad().view!!
        // Shuffle is checked with no idling, so the click must update the service directly.
        view.findViewById<View>(R.id.image_shuffle).performClick()
        assertTrue(app.service.shuffleEnabled)
        // Three clicks record the mode after each one, so the list shows the full cycle from the
        // player's starting mode.
        val modes = (1..3).map {
            view.findViewById<View>(R.id.image_repeat).performClick()
            app.idle(100)
            app.service.repeatMode
        }
        // The cycle goes ALL, then ONE, then back to NONE.
        assertEquals(listOf(MediaService.RepeatMode.ALL, MediaService.RepeatMode.ONE, MediaService.RepeatMode.NONE), modes)
        // Each mode's icon shows in its own colour, with no tint over it
        assertEquals(null, view.findViewById<ImageView>(R.id.image_repeat).imageTintList)
    }

    @Test
    fun repeatOneReplaysTheSameTrackAtItsEnd() {
        val repeat = castRoad().view!!.findViewById<View>(R.id.image_repeat)
        app.idleUntil(30_000) { tv.mediaUrl == url(1) && tv.playState == PlayStateStatus.PLAYING }
        repeat.performClick()
        // Two clicks from the starting mode reach ONE, following the cycle checked in
        // shuffleAndRepeatSetInThePlayerReachTheService.
        repeat.performClick()
        app.idleUntil { app.service.repeatMode == MediaService.RepeatMode.ONE }

        // The track reaches its end on the TV, and the service starts it again
        tv.seek(60_000L, object : ResponseListener<Any?> {
            override fun onSuccess(response: Any?) {}
            override fun onError(error: Exception) {}
        })
        app.idleUntil { tv.playState == PlayStateStatus.FINISHED }
        app.idleUntil { tv.playState == PlayStateStatus.PLAYING }
        // The TV must be playing Morning again, at the same queue index 0.
        assertEquals(url(1), tv.mediaUrl)
        assertEquals(0, app.service.mediaIndex)
    }

    @Test
    fun addedTracksAreAppendedToTheQueue() {
        castRoad().view!!.findViewById<View>(R.id.image_add).performClick()
        val add = screen<AddFragment>()
        // The add screen opens with both of the queue's Road tracks checked.
        app.idleUntil { add.trackAdapter.checkedTracks.size == 2 }
        val list = add.view!!.findViewById<RecyclerView>(R.id.recycler_track)
        // Tapping Rain's row checks it as a third track.
        list.row(add.trackAdapter.items.indexOfFirst { it.name == "Rain" }).performClick()
        (add.binding as WifiSetupBindingBase).buttonCast.performClick()
        screen<MusicPlayerFragment>()
        // Added tracks go after the existing queue rather than replacing it.
        assertEquals(listOf("Morning", "Evening", "Rain"), app.service.mediaList.map { it.name })
    }

    @Test
    fun miniPlayerOpensThePlayer() {
        castRoad()
        // Pops back to the music screen but keeps that screen, so the player closes while the cast
        // goes on.
        app.navController.popBackStack(R.id.fragment_music, false)
        screen<MusicFragment>()
        // The mini player lives in the activity's own fragment manager, not in the nav host.
        val mini = app.activity.get().supportFragmentManager.findFragmentById(R.id.mini_player_music)!!
        // The mini player shows the playing track's title in text_primary.
        app.idleUntil { mini.view!!.text(R.id.text_primary) == "Morning" }
        mini.view!!.performClick()
        screen<MusicPlayerFragment>()
        // Opening the player from the mini player leaves the queue unchanged.
        assertEquals(listOf("Morning", "Evening"), app.service.mediaList.map { it.name })
    }

    @Test
    fun withNoTvATappedTrackPlaysOnceConnected() {
        // No openMusic here, so the music screen opens with no TV connected.
        app.navController.navigate(R.id.fragment_music)
        val tracks = tracksTab(screen())
        tracks.tap("Rain")
        // Tapping a track with no TV connected opens the connect sheet.
        app.idleUntil { app.navHost.childFragmentManager.fragments.any { it is ConnectFragment } }
        val connect = app.navHost.childFragmentManager.fragments.filterIsInstance<ConnectFragment>().single()
        app.idleUntil { connect.deviceAdapter.itemCount == 1 }
        // The sheet's single listed device is tapped to connect.
        connect.binding.root.findViewById<RecyclerView>(R.id.recycle_device).row(0).performClick()
        // The tv getter throws until a device is connected, so runCatching turns that into false
        // while waiting.
        app.idleUntil(30_000) { app.service.connectedDevice != null && runCatching { tv.mediaUrl == url(3) }.getOrDefault(false) }
        assertTrue(app.screen is MusicPlayerFragment)
        // The track at the service's current index is the one that was tapped.
        assertEquals("Rain", app.service.mediaList[app.service.mediaIndex].name)
    }

    @Test
    fun selectedTracksAreCastInTheOrderPicked() {
        val music = openMusic()
        val tracks = tracksTab(music)
        val toolbar = (music.binding as PagerBaseBinding2).toolbar
        // Puts the Tracks tab into select mode, so taps pick rows instead of playing them.
        toolbar.buttonSelect.performClick()
        // Evening is tapped twice, which unpicks it, so only Rain and then Morning stay picked.
        listOf("Rain", "Evening", "Morning", "Evening").forEach { tracks.tap(it) }
        // A picked row is marked, and its preview button still offers to play
        val rain = tracks.row("Rain")
        app.idleUntil { rain.isActivated }
        // The preview button of a picked row does not switch to pause.
        assertTrue(!rain.previewShowsPause())
        toolbar.buttonCast.performClick()
        screen<MusicPlayerFragment>()
        // Rain, picked first, plays first.
        app.idleUntil(30_000) { tv.mediaUrl == url(3) }
        assertEquals(listOf("Rain", "Morning"), app.service.mediaList.map { it.name })
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp") // a phone tall enough for the queue between cover and controls
    fun aQueueRowPlaysItsTrack() {
        val view = castRoad().view!!
        app.idleUntil(30_000) { tv.mediaUrl == url(1) }
        view.findViewById<View>(R.id.image_queue).performClick()
        // Row 1 of Road's queue is Evening.
        view.findViewById<RecyclerView>(R.id.recycler_queue).row(1).performClick()
        app.idleUntil(30_000) { tv.mediaUrl == url(2) && view.text(R.id.text_track_title) == "Evening" }
        // The service's index follows the tapped row.
        assertEquals(1, app.service.mediaIndex)
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun theTrackPlayingKeepsPlayingWhereItIsDraggedInTheQueue() {
        val player = castRoad()
        app.idleUntil(30_000) { tv.mediaUrl == url(1) }
        val queue = player.view!!.findViewById<RecyclerView>(R.id.recycler_queue)
        // Waits for row 1's holder, since onMove needs both holders to be bound.
        app.idleUntil { queue.findViewHolderForAdapterPosition(1) != null }
        // "Evening" dragged above the playing "Morning"
        player.queueDragCallback.onMove(queue, queue.findViewHolderForAdapterPosition(1)!!, queue.findViewHolderForAdapterPosition(0)!!)
        assertEquals(listOf("Evening", "Morning"), app.service.mediaList.map { it.name })
        // Morning is still playing and has moved to index 1, so the index follows it and the TV
        // keeps url(1).
        assertEquals(1, app.service.mediaIndex)
        assertEquals(url(1), tv.mediaUrl)
    }

    @Test
    fun thePlayerPausesSeeksAndMutesTheTv() {
        val view = castRoad().view!!
        val play = view.findViewById<View>(R.id.image_play)
        // The play button is activated once the cast is playing, so the click pauses it.
        app.idleUntil(30_000) { play.isActivated }
        play.performClick()
        app.idleUntil { tv.playState == PlayStateStatus.PAUSED && !play.isActivated }

        // The slider touched at its middle seeks the TV there
        val slider = view.findViewById<Slider>(R.id.slider_time)
        // The slider's range matches the track's 60,000 ms length before it is touched.
        app.idleUntil { slider.valueTo == 60_000f }
        // A down and then an up at the slider's centre, each with the current uptime as both its
        // down time and its event time.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val now = SystemClock.uptimeMillis()
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now, it, slider.width / 2f, slider.height / 2f, 0))
        }
        // The middle of 0 to 60,000 ms is 30,000 ms. The 20,000 to 40,000 ms window allows for the
        // slider's padding.
        app.idleUntil { tv.position in 20_000L..40_000L }

        // The volume button mutes the TV.
        view.findViewById<View>(R.id.image_volume).performClick()
        app.idleUntil { tv.isMuted }
    }

    @Test
    fun miniPlayerPausesAndItsCloseStopsTheTv() {
        castRoad()
        app.idleUntil(30_000) { tv.playState == PlayStateStatus.PLAYING }
        app.navController.popBackStack(R.id.fragment_music, false)
        val mini = app.activity.get().supportFragmentManager.findFragmentById(R.id.mini_player_music)!!.view!!
        // The button shows the cast playing, so a tap pauses it
        val play = mini.findViewById<View>(R.id.image_play)
        // Waits for the playing state to reach the mini player's button before tapping it.
        app.idleUntil { play.isActivated }
        play.performClick()
        app.idleUntil { tv.playState == PlayStateStatus.PAUSED }
        // Close stops the TV, which goes to IDLE, and then the mini player's sheet hides.
        mini.findViewById<View>(R.id.image_close).performClick()
        app.idleUntil { tv.playState == PlayStateStatus.IDLE }
        // Hidden means the bottom sheet behaviour of MainActivity's mini player is in
        // STATE_HIDDEN.
        app.idleUntil { (app.activity.get() as MainActivity).miniPlayerMusic.player.state == STATE_HIDDEN }
    }

    companion object {
        /**
         * Road holds ids 1 and 2 and Home holds id 3. The provider, setUp and the assertions all
         * read this list.
         */
        val TRACKS = listOf(Triple(1L, "Morning", "Road"), Triple(2L, "Evening", "Road"), Triple(3L, "Rain", "Home"))
    }
}
