/*
 * Drives the IPTV screens against a NanoHTTPD server on a free local port. The server answers one
 * path with a two-channel M3U playlist and records every other path it serves. Each test starts
 * the server and the app host, and gets the LibraryDao by opening the IPTV destination. It then
 * seeds categories and channels or types them into forms, clicks views and polls with idleUntil
 * until the screen, the database or the TV matches. Database reads go through db on the IO
 * dispatcher. Casting tests connect to the only discovered device and read its media URL, play
 * state and mute flag from its DeviceService; the server stops after each test.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.cast.PlaybackListener
import app.data.prefs.LibraryDao
import app.iptv.fragment.adapter.CategoryEditAdapter
import app.iptv.fragment.adapter.ChannelAdapter
import app.ui.adapter.item.BindingViewHolder
import app.ui.binding.AbstractSelectionBinding
import app.ui.binding.AddChannelBaseBinding
import app.ui.binding.CategoryListBinding
import app.ui.binding.ControlBarBaseBinding
import app.ui.binding.ChannelItemBinding
import app.ui.binding.ChannelItemBindingBase
import app.ui.binding.ChannelListBindingBase
import app.ui.binding.EditBaseBinding
import app.ui.binding.PlayerBaseBinding
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.app.AppHost
import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel
import cast.screenmirroring.smarttv.chromecast.data.entity.Media
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.player.PlayerFragment
import com.connectsdk.service.DeviceService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.connectsdk.service.capability.MediaControl
import fi.iki.elonen.NanoHTTPD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The IPTV screens as the user reaches them: playlists fetched from a server on this machine, the
 * rows they leave in the database, and the channel cast to the stand-in TV.
 */
@RunWith(RobolectricTestRunner::class)
class IptvTest {
    // Two groups, each channel named by tvg-name and followed by its stream
    private val server = object : NanoHTTPD("127.0.0.1", 0) {
        // Only /list.m3u gets the playlist; any other path is logged in fetched and answered with
        // a minimal HLS playlist, so every channel URL the TV loads resolves.
        override fun serve(session: IHTTPSession): Response = if (session.uri == "/list.m3u") {
            // The entries are built from host, so each channel address points back at this server;
            // Beta has no tvg-logo, so one entry has a logo and one does not.
            newFixedLengthResponse(Response.Status.OK, "audio/x-mpegurl", "#EXTM3U\n" +
                "#EXTINF:-1 tvg-name=\"Alpha\" tvg-logo=\"http://$host/alpha.png\" group-title=\"News\",Alpha\nhttp://$host/alpha.m3u8\n" +
                "#EXTINF:-1 tvg-name=\"Beta\" group-title=\"Sport\",Beta\nhttp://$host/beta.m3u8\n")
        } else {
            // fetched is declared after server but is already set when a request arrives, because
            // requests can only come after start() runs.
            fetched += session.uri
            newFixedLengthResponse(Response.Status.OK, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-ENDLIST\n")
        }
    }
    // The streams the TV fetched
    private val fetched = java.util.Collections.synchronizedList(mutableListOf<String>())
    /**
     * Read on each use; it holds the real port only once server.start() has bound one.
     */
    private val host: String get() = "127.0.0.1:${server.listeningPort}"
    private lateinit var app: AppHost
    private lateinit var repo: LibraryDao

    @Before
    fun start() {
        // The server is up before the app starts, so URLs built from host work from the first
        // step.
        server.start()
        app = AppHost().start()
        // Opening the categories screen is how the test reaches the repository that db uses; it
        // also leaves that screen as the base for openAddSheet.
        repo = (open(R.id.fragment_iptv) as IPTVFragment).getViewModel().localRepo
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Waits for a different fragment instance whose view exists, so the old screen is never taken
     * for the new one, even when the destination repeats.
     */
    private fun open(destination: Int, args: Bundle? = null): Fragment {
        val before = app.screen
        app.navController.navigate(destination, args)
        app.idleUntil { app.screen !== before && app.screen.view != null }
        return app.screen
    }

    // The repository is read off the main thread, as the screens read it
    private fun <T> db(block: suspend LibraryDao.() -> T): T = runBlocking(Dispatchers.IO) { repo.block() }

    // As the categories screen's add button opens it
    private fun openAddSheet(): AddChannelFragment {
        // Expects the current screen to have image_add, which the categories screen left by
        // start() does.
        app.screen.requireView().findViewById<View>(R.id.image_add).performClick()
        // The sheet lives in the nav host's child fragment manager; waiting for its view means its
        // binding is ready, and single() below fails if two sheets are open.
        app.idleUntil { app.navHost.childFragmentManager.fragments.any { it is AddChannelFragment && it.view != null } }
        return app.navHost.childFragmentManager.fragments.filterIsInstance<AddChannelFragment>().single()
    }

    /**
     * single() fails the test if the name matches no category or several.
     */
    private fun category(name: String) = db { getCategoriesByName(name) }.single()

    /**
     * Waits for both the adapter's count and the laid-out row count, so row() can find every
     * position; count 0 waits for an emptied list.
     */
    private fun RecyclerView.settled(count: Int) = app.idleUntil { adapter!!.itemCount == count && childCount == count }

    /**
     * B is picked by the caller and the cast is unchecked, so a wrong type fails only on use; a
     * row not laid out gives null and the BindingViewHolder cast throws.
     */
    private fun <B> row(list: RecyclerView, position: Int): B =
        @Suppress("UNCHECKED_CAST") ((list.findViewHolderForAdapterPosition(position) as BindingViewHolder<*>).binding as B)

    @Test
    fun playlistLinkFillsACategoryWithItsChannels() {
        // On the create form the name field takes the playlist link and the description field
        // names the category, as the lookup of "Evening" below shows.
        val binding = (open(R.id.fragment_iptv_create) as BaseFragment<*, *>).binding as EditBaseBinding
        binding.nameInput.setText("http://$host/list.m3u")
        binding.descriptionInput.setText("Evening")
        assertTrue(binding.textAddChannel.isEnabled)

        binding.textAddChannel.performClick()
        // Saving returns to the categories screen; waiting for it means the import has finished
        // before the database is read.
        app.idleUntil { app.navController.currentDestination?.id == R.id.fragment_iptv }

        // The whole playlist lands in the category named on the form, each stream under its own address
        val channels = db { getChannels(category("Evening").id) }
        // Channels keep the playlist's order and take their names from it.
        assertEquals(listOf("Alpha", "Beta"), channels.map { it.name })
        assertEquals(listOf("http://$host/alpha.m3u8", "http://$host/beta.m3u8"), channels.map { it.url })
    }

    @Test
    fun streamLinkIsAddedToOther() {
        val sheet = openAddSheet()
        sheet.binding.linkEdit.setText("http://$host/live.m3u8")
        sheet.binding.nameEdit.setText("Live")

        sheet.binding.textAddChannel.performClick()
        // The success toast is the signal that the insert has finished.
        app.idleUntil { ShadowToast.getTextOfLatestToast() == "Successful" }

        val channel = db { getChannels(category("Other").id) }.single()
        assertEquals("Live" to "http://$host/live.m3u8", channel.name to channel.url)
        // The categories screen below the sheet reads them again, for its list and its search
        val screen = app.screen as IPTVFragment
        // The list has one row, for the "Other" category made by the add.
        screen.requireView().findViewById<RecyclerView>(R.id.recycler_category).settled(1)
        assertEquals(listOf("Other"), screen.getViewModel().categories.map { it.category.name })
    }

    @Test
    fun addIsRefusedWithoutAPlaylistLinkOrAName() {
        val sheet = openAddSheet()
        val binding: AddChannelBaseBinding = sheet.binding
        // The button stays disabled with empty fields and with a link that is not a playlist.
        assertFalse(binding.textAddChannel.isEnabled)
        binding.linkEdit.setText("http://$host/page.html")
        assertFalse(binding.textAddChannel.isEnabled)

        // A playlist link with no name is refused with a message and stores nothing
        binding.linkEdit.setText("http://$host/live.m3u8")
        binding.textAddChannel.performClick()
        app.idleUntil { ShadowToast.getTextOfLatestToast() == app.app.getString(R.string.name_channel_empty) }
        // The refused add must not even create the "Other" category.
        assertTrue(db { getCategoriesByName("Other") }.isEmpty())
    }

    private fun seed(name: String, vararg channels: String): Int {
        val id = db { insertCategory(IPTVCategory(0, name, R.drawable.thumb_category_1, 0)) }.toInt()
        channels.forEachIndexed { i, channel ->
            db { insertChannel(IPTVChannel(0, id, channel, "http://$host/$channel.m3u8", R.drawable.thumb_channel_1, i)) }
        }
        return id
    }

    @Test
    fun searchFiltersTheChannelsOfACategory() {
        val id = seed("Movies", "Action", "Drama", "Family Action")
        val category = db { getCategories() }.single { it.category.id == id }
        // The channel list gets the whole CategoryWithChannel through its arguments, not an id.
        val binding = (open(R.id.fragment_channel, bundleOf("categoryWithChannel" to category)) as ChannelFragment).binding as ChannelListBindingBase
        binding.recyclerView.settled(3)

        // The query has padding and lower case, yet matches "Action" and "Family Action" but not
        // "Drama".
        binding.searchView.setQuery(" action ", false)
        binding.recyclerView.settled(2)
        assertEquals(listOf("Action", "Family Action"), (binding.recyclerView.adapter as ChannelAdapter).data.map { (it as IPTVChannel).name })
    }

    @Test
    fun deletingACategoryDeletesItsChannels() {
        val kept = seed("Kids", "Cartoons")
        val removed = seed("Music", "Hits", "Charts")
        val binding = (open(R.id.fragment_iptv_edit) as IPTVEditFragment).binding as CategoryListBinding
        binding.recyclerView.settled(2)

        // The row is found by category id, so the test does not depend on the order the adapter
        // lists the categories in.
        val index = (binding.recyclerView.adapter as CategoryEditAdapter).data.indexOfFirst { (it as CategoryWithChannel).category.id == removed }
        // secondImageView on a category row is the delete control; no confirmation is waited for.
        row<ChannelItemBinding>(binding.recyclerView, index).secondImageView.performClick()
        binding.recyclerView.settled(1)

        assertEquals(listOf(kept), db { getCategories() }.map { it.category.id })
        // The category's channels go with it, not only its row.
        assertTrue(db { getChannels(removed) }.isEmpty())
    }

    @Test
    fun selectedChannelsAreDeletedAfterConfirming() {
        val id = seed("Radio", "One", "Two")
        // The channel edit screen takes only the category id and loads the channels itself.
        val binding = (open(R.id.fragment_channel_edit, bundleOf("categoryId" to id)) as ChannelEditFragment).binding as AbstractSelectionBinding
        binding.recyclerView.settled(2)

        // One channel ticked on its row, then the rest through select all
        row<ChannelItemBindingBase>(binding.recyclerView, 0).imageCheck.performClick()
        // With one row ticked by hand, select all ticks the rest, and its icon shows as activated.
        binding.viewSelectAll.performClick()
        assertTrue(binding.selectAllIcon.isActivated)
        binding.imageDelete.performClick()
        // The delete button opens a confirmation; its positive button is what actually deletes.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        binding.recyclerView.settled(0)

        // The database is polled, because the deletion may finish after the list has emptied.
        app.idleUntil { db { getChannels(id) }.isEmpty() }
    }

    // As the connect sheet does with the TV it lists
    private fun connectTv(): DeviceService {
        val service = app.service
        // Waits for discovery; single() below fails unless exactly one device was found.
        app.idleUntil { service.getDevices().isNotEmpty() }
        service.connectToDevice(service.getDevices().single())
        app.idleUntil { service.connectedDevice != null }
        // The MediaControl capability is cast to DeviceService, which exposes the playState,
        // mediaUrl and isMuted that the tests read.
        return service.connectedDevice!!.getCapability(MediaControl::class.java) as DeviceService
    }

    // Then the channel list's tap on the middle channel
    private fun castSecondChannel(): Pair<DeviceService, PlayerFragment> {
        val id = seed("Live", "First", "Second", "Third")
        val tv = connectTv()

        val category = db { getCategories() }.single { it.category.id == id }
        // The player gets the whole category and startPosition 1, which is "Second" in seed order.
        val player = open(R.id.fragment_iptv_player, bundleOf("category" to category, "startPosition" to 1)) as PlayerFragment
        app.idleUntil { tv.playState == MediaControl.PlayStateStatus.PLAYING }
        return tv to player
    }

    @Test
    fun channelIsCastToTheTvAndMuted() {
        val (tv, player) = castSecondChannel()
        assertEquals("http://$host/Second.m3u8", tv.mediaUrl)

        val binding = player.binding as PlayerBaseBinding
        binding.imageVolume.performClick()
        // The icon turns activated once muting is done, so isMuted is read only after that.
        app.idleUntil { binding.imageVolume.isActivated }
        assertTrue(tv.isMuted)
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp") // the common phone width, where the carousel shows more than its middle card
    fun channelsTappedInTheQueueAreCastOnceAndStay() {
        val (tv, player) = castSecondChannel()
        val states = mutableListOf<MediaControl.PlayStateStatus>()
        // Added after the first cast, so states only sees later changes; it is cleared again in
        // each round.
        app.service.addMediaListener(object : PlaybackListener {
            override fun onMediaChanged(media: Media, index: Int) {}
            override fun onPlayStateChanged(playStateStatus: MediaControl.PlayStateStatus) { states += playStateStatus }
            override fun onPositionChanged(position: Long, duration: Long) {}
        })
        val queue = (player.binding as PlayerBaseBinding).queueRecycler

        // The last row, then the first: each is the channel cast, once, and the carousel settles on it
        for ((position, name) in listOf(2 to "Third", 0 to "First")) {
            // Cleared so only fetches caused by this tap are counted.
            fetched.clear()
            // The row must be scrolled into view before it has a view holder to click.
            queue.scrollToPosition(position)
            app.idleUntil { queue.findViewHolderForAdapterPosition(position) != null }
            queue.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            app.idleUntil { tv.mediaUrl == "http://$host/$name.m3u8" }
            // The live stream has no end: the progress loop goes on reporting it playing, and nothing else is cast
            states.clear()
            // At least three reports, all PLAYING, show that playback neither paused nor stopped
            // on its own.
            app.idleUntil { states.size >= 3 }
            assertEquals(listOf(MediaControl.PlayStateStatus.PLAYING), states.distinct())
            // Exactly one fetch of the tapped channel means it was cast once and no other channel
            // was loaded.
            assertEquals(listOf("/$name.m3u8"), fetched)
            assertEquals("http://$host/$name.m3u8", tv.mediaUrl)
            assertEquals(name, (player.binding as PlayerBaseBinding).trackTitleText.text.toString())
        }
    }

    @Test
    fun miniPlayerShowsTheChannelAndReopensThePlayer() {
        val (tv, _) = castSecondChannel()
        // Leaving the player while the TV plays shows the mini player.
        app.navController.navigateUp()
        // The mini player sits in the activity's own fragment manager, not in the nav host.
        val mini = app.activity.get().supportFragmentManager.findFragmentById(R.id.mini_player_iptv) as BaseFragment<*, *>
        val bar = mini.binding as ControlBarBaseBinding
        app.idleUntil { bar.artistText.text.toString() == "Second" }

        // Back in the player on the category and channel being cast, restored from the service, not cast again
        fetched.clear()
        bar.root.performClick()
        // as? keeps the condition false until the screen is a PlayerFragment.
        app.idleUntil { (app.screen as? PlayerFragment)?.let { (it.binding as PlayerBaseBinding).categoryText.text.toString() } == "Live" }
        val player = (app.screen as PlayerFragment).binding as PlayerBaseBinding
        app.idleUntil { player.trackTitleText.text.toString() == "Second" }
        // Nothing fetched means reopening did not send the channel to the TV again.
        assertEquals(listOf<String>(), fetched)

        // Another channel from the queue, as its row's tap hands it over: the bar follows the TV
        val queue = (app.screen as PlayerFragment).queueAdapter
        // Calls the adapter's click handler directly with the item at position 0, "First".
        queue.onItemClick(queue.data[0] as IPTVChannel, 0)
        app.idleUntil { tv.mediaUrl == "http://$host/First.m3u8" }
        app.navController.navigateUp()
        app.idleUntil { bar.artistText.text.toString() == "First" }

        // Its X stops the TV and closes the bar
        bar.imageClose.performClick()
        // Waits for both the hidden sheet and the idle TV, in either order.
        app.idleUntil { app.activity.get().miniPlayerIPTV.player.state == BottomSheetBehavior.STATE_HIDDEN && tv.playState == MediaControl.PlayStateStatus.IDLE }
    }

    @Test
    fun theTappedChannelIsTheOneCast() {
        // Shown by priority (News, Harbour Cam, Jazz Radio), stored in another order
        val id = seed("Streams")
        // Priorities 1, 2 and 0 sort to News, Harbour Cam, Jazz Radio; spaces are stripped from
        // the URL, so "Harbour Cam" becomes HarbourCam.m3u8.
        listOf("Harbour Cam" to 1, "Jazz Radio" to 2, "News" to 0).forEach { (name, priority) ->
            db { insertChannel(IPTVChannel(0, id, name, "http://$host/${name.replace(" ", "")}.m3u8", R.drawable.thumb_channel_1, priority)) }
        }
        val tv = connectTv()
        val category = db { getCategories() }.single { it.category.id == id }
        // Opens a fresh channel list each time, waits for all three rows, filters, taps the first
        // visible row and waits for the player.
        fun tap(query: String, count: Int) {
            val binding = (open(R.id.fragment_channel, bundleOf("categoryWithChannel" to category)) as ChannelFragment).binding as ChannelListBindingBase
            binding.recyclerView.settled(3)
            binding.searchView.setQuery(query, false)
            binding.recyclerView.settled(count)
            app.idleUntil { binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
            binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            app.idleUntil { app.screen is PlayerFragment }
        }

        // An empty query keeps all three rows, and the first one is News by priority.
        tap("", 3)
        app.idleUntil { tv.mediaUrl == "http://$host/News.m3u8" }
        // "jazz" leaves one row, so position 0 of the filtered list must cast Jazz Radio, not the
        // first channel of the full list.
        tap("jazz", 1)
        app.idleUntil { tv.mediaUrl == "http://$host/JazzRadio.m3u8" }
    }

    // As ItemTouchHelper drives a drag upwards, one slot at a time, then drops the row
    private fun drag(list: RecyclerView, callback: ItemTouchHelper.Callback, from: Int, to: Int) {
        // The same held view holder is moved each step, as in a real drag.
        val held = list.findViewHolderForAdapterPosition(from)!!
        // Steps one slot at a time; for from 2 and to 0 it visits slots 1 and then 0.
        for (slot in from - 1 downTo to) {
            val target = list.findViewHolderForAdapterPosition(slot)!!
            // onMoved is called only when onMove accepts the move, with the held row going from
            // slot + 1 to slot.
            if (callback.onMove(list, held, target)) callback.onMoved(list, held, slot + 1, target, slot, 0, 0)
            app.idle()
        }
        // Ends the drag as a release does; the stored order is checked only after this.
        callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE)
    }

    @Test
    fun aDraggedRowKeepsItsNewPlace() {
        val id = seed("Radio", "One", "Two", "Three")
        val channels = (open(R.id.fragment_channel_edit, bundleOf("categoryId" to id)) as ChannelEditFragment)
        val channelList = (channels.binding as AbstractSelectionBinding).recyclerView
        channelList.settled(3)
        // Row 2 dragged to 0: One, Two, Three become Three, One, Two.
        drag(channelList, channels.DragCallback(), 2, 0)
        app.idleUntil { db { getChannels(id) }.map { it.name } == listOf("Three", "One", "Two") }

        // With Radio seeded first, the list reads Radio, Kids, Music, so dragging row 2 to 0 gives
        // Music, Radio, Kids.
        seed("Kids"); seed("Music")
        val categories = open(R.id.fragment_iptv_edit) as IPTVEditFragment
        val categoryList = (categories.binding as CategoryListBinding).recyclerView
        categoryList.settled(3)
        drag(categoryList, categories.DragCallback(), 2, 0)
        app.idleUntil { db { getCategories() }.map { it.category.name } == listOf("Music", "Radio", "Kids") }
    }
}
