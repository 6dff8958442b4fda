package cast.screenmirroring.smarttv.chromecast.web

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BrowserBinding
import app.ui.binding.CollectionBaseBinding
import app.ui.binding.ProgressBaseBinding
import app.ui.binding.SettingsBinding
import app.ui.binding.SettingsBinding2
import app.ui.binding.WebBinding
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.app.AppHost
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia
import cast.screenmirroring.smarttv.chromecast.ui.dialog.remove.RemoveDialog
import cast.screenmirroring.smarttv.chromecast.ui.dialog.remove.buttonConfirm
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.ConnectFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkTabFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.CollectionFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.PlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.RecentTabFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.app.WebAppFragment
import cast.screenmirroring.smarttv.chromecast.service.MediaService
import cast.screenmirroring.smarttv.chromecast.utils.SupportedWebsite
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaControl.PlayStateStatus
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.connectsdk.service.capability.listeners.ResponseListener
import fi.iki.elonen.NanoHTTPD
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.web.popup.viewBookmarkChange
import ui.web.popup.viewBookmarks

/**
 * The browser on pages served from this machine, the media found on them cast to the
 * stand-in TV, the recent media, the bookmarks, the web player and its mini player, and a web app.
 */
@RunWith(RobolectricTestRunner::class)
class WebScreensTest {
    // Clips of a minute (an MP4 movie header)
    private val clip = java.nio.ByteBuffer.allocate(108).putInt(108).put("mvhd".toByteArray()).putInt(0)
        .putInt(0).putInt(0).putInt(1000).putInt(60_000).array()
    /**
     * Port 0 lets the system choose a free port; base reads the real one.
     */
    private val server = object : NanoHTTPD("127.0.0.1", 0) {
        // Every path gets the same clip, so clip.mp4, one.mp4 and two.mp4 all play as one minute.
        override fun serve(session: IHTTPSession): Response =
            newFixedLengthResponse(Response.Status.OK, "video/mp4", clip.inputStream(), clip.size.toLong())
    }
    /**
     * This holds a real port only after start().
     */
    private val base get() = "http://127.0.0.1:${server.listeningPort}"
    private lateinit var app: AppHost

    @Before
    fun start() {
        // The server starts before the app, so pages can be requested as soon as the browser
        // opens.
        server.start()
        app = AppHost().start()
    }

    @After
    fun stop() = server.stop()

    private fun RecyclerView.row(position: Int): View {
        app.idleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Runs the main looper, its clock held, until [done] holds: pages are fetched and rows stored in real time. */
    private fun settled(done: () -> Boolean) {
        // The limit is 20 seconds of wall-clock time. The 20 ms sleeps let work off the main
        // thread progress between runs of the looper.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        check(done()) { "not settled in time" }
    }

    /** Taps the one shown control that reads [word] (its text or description) at its centre, as a finger does. */

    /** The dialog screen shown over the others, once its view is up. */
    private inline fun <reified T : Fragment> dialog(): T {
        // This is null while no such fragment has a view, or while more than one does.
        val open = { app.navHost.childFragmentManager.fragments.filterIsInstance<T>().singleOrNull { it.view != null } }
        app.idleUntil { open() != null }
        return open()!!
    }

    /** Opens the browser, asks for the page as typed in its address bar, and the page loads a clip. */
    private fun browse(url: String): WebFragment {
        app.navController.navigate(R.id.fragment_web)
        app.idleUntil { (app.screen as? WebFragment)?.view != null }
        val web = app.screen as WebFragment
        val binding = web.binding as BrowserBinding
        binding.searchInput.setText(url)
        // GO submits the typed address; the WebView's url is checked right after.
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_GO)
        // Robolectric's WebView loads nothing: the page's load is told to the client as a WebView tells it
        assertEquals(url, binding.webView.url)
        val client = shadowOf(binding.webView).webViewClient
        // Started, resource, finished is the order a real load reports. The resource address is on
        // the local server, so it fetches the clip.
        client.onPageStarted(binding.webView, url, null)
        client.onLoadResource(binding.webView, "$base/clip.mp4")
        client.onPageFinished(binding.webView, url)
        app.idle(500)
        return web
    }

    private fun connect(): DeviceService {
        app.idleUntil { app.service.getDevices().isNotEmpty() }
        app.service.connectToDevice(app.service.getDevices().single())
        app.idleUntil { app.service.connectedDevice != null }
        // The DeviceService is returned so that tests can read mediaUrl and playState directly.
        return app.service.connectedDevice!!.getCapability(MediaControl::class.java) as DeviceService
    }

    @Test
    fun videoAPageLoadsIsCountedCastAndKeptInRecent() {
        val tv = connect()
        val binding = browse("$base/page.html").binding as BrowserBinding
        // Detection finishes outside the main looper, so this uses settled rather than idleUntil.
        settled { binding.collectionCount.visibility == View.VISIBLE }
        assertEquals("1", binding.collectionCount.text.toString())

        // The card and the button, tapped where their words show
        app.tap(binding.root, "Videos found")
        val collection = dialog<CollectionFragment>().binding as SettingsBinding
        collection.recyclerView.row(0).performClick()
        app.tap(collection.root, "Cast all")
        settled { tv.playState == MediaControl.PlayStateStatus.PLAYING }
        assertEquals("$base/clip.mp4", tv.mediaUrl)
        // This runs while the player that Cast all opened is still up.
        closingThePlayersConnectSheetKeepsIt()

        // Back in the browser, the recent tab lists the clip
        app.navController.popBackStack(R.id.fragment_web, false)
        // Back on the browser, the home view's pager item 1 is the recent tab.
        val web = app.screen as WebFragment
        (web.binding as BrowserBinding).homeImage.performClick()
        (web.binding as BrowserBinding).pager.currentItem = 1
        app.idleUntil { web.childFragmentManager.fragments.any { it is RecentTabFragment && it.view != null } }
        val recent = web.childFragmentManager.fragments.filterIsInstance<RecentTabFragment>().single()
        settled { recent.recentAdapter.value.itemCount == 1 }
        // Named after the page's title (Robolectric's WebView gives its address as the title)
        assertEquals("$base/page.html", (recent.recentAdapter.value.currentList.single() as WebMedia).name)
    }

    @Test
    fun removeAllEmptiesTheCollectionAndItsBadge() {
        val binding = browse("$base/page.html").binding as BrowserBinding
        settled { binding.collectionCount.visibility == View.VISIBLE }
        app.tap(binding.root, "Videos found")
        val collection = dialog<CollectionFragment>()
        val sheet = collection.binding as SettingsBinding
        app.tap(sheet.root, "Remove all")
        app.idleUntil { collection.childFragmentManager.fragments.any { it is RemoveDialog } }
        (collection.childFragmentManager.fragments.filterIsInstance<RemoveDialog>().single().binding).buttonConfirm.performClick()
        app.idleUntil { collection.trackAdapter.itemCount == 0 }
        // With nothing left to cast, the primary button is disabled.
        assertEquals(false, sheet.buttonPrimary.isEnabled)

        app.navController.popBackStack(R.id.fragment_web, false)
        app.idleUntil { binding.collectionCount.visibility == View.GONE }
        // With the collection empty, the collection view is disabled as well as its badge hidden.
        assertEquals(false, binding.collectionView.isEnabled)
        app.tap(binding.root, "Close the browser")
        app.idleUntil { app.navController.currentDestination?.id != R.id.fragment_web }
    }

    @Test
    fun bookmarkAddedInTheBrowserIsListedAndDeleted() {
        val web = browse("$base/page.html")
        val binding = web.binding as BrowserBinding
        binding.highlightImage.performClick()
        web.popup.binding.viewBookmarkChange.performClick()
        binding.homeImage.performClick()
        val tab = web.childFragmentManager.fragments.filterIsInstance<BookmarkTabFragment>().single()
        // The bookmark is stored in real time, hence settled.
        settled { tab.bookmarkAdapter.value.itemCount == 1 }
        assertEquals("$base/page.html", (tab.bookmarkAdapter.value.currentList.single() as WebBookmark).url)

        binding.highlightImage.performClick()
        web.popup.binding.viewBookmarks.performClick()
        val bookmarks = dialog<BookmarkFragment>()
        val list = bookmarks.binding as WebBinding
        list.urlText.performClick()
        list.historyRecycler.row(0).performClick()
        list.cardView.performClick()
        settled { bookmarks.bookmarkAdapter.itemCount == 0 }
    }

    /** The web player's own connect sheet, closed with the TV connected, leaves that player the only one. */
    private fun closingThePlayersConnectSheetKeepsIt() {
        val player = dialog<PlayerFragment>()
        (player.binding as SettingsBinding2).iconShuffle.performClick()
        // In this player, iconShuffle brings up the connect sheet, which is closed while the TV
        // stays connected.
        dialog<ConnectFragment>().binding.closeImage.performClick()
        app.idle()
        // Exactly one PlayerFragment remains: closing the sheet must not stack a second player.
        assertEquals(listOf(player), app.navHost.childFragmentManager.fragments.filterIsInstance<PlayerFragment>())
    }

    /** Opens the web player on two clips, as the collection does, once the first plays on the TV. */
    private fun playTwoClips(tv: DeviceService): SettingsBinding2 {
        // Each title's hashCode gives the two items different ids, and the one server serves both
        // addresses.
        val clips = listOf("one", "two").map { WebMedia(it.hashCode(), mapOf(480 to "$base/$it.mp4"), mainTitle = it, mimeType = "video/mp4", webName = "clips") }
        app.navController.navigate(R.id.action_web_player, bundleOf("playlist" to clips.toTypedArray(), "start_index" to 0))
        val controls = dialog<PlayerFragment>().binding as SettingsBinding2
        settled { tv.mediaUrl == "$base/one.mp4" }
        return controls
    }

    @Test
    fun webPlayerStepsThroughItsQueueAndRepeatsIt() {
        val tv = connect()
        val controls = playTwoClips(tv)
        // Paused on the TV itself, the cast plays again on the play button, whatever the button showed
        settled { controls.iconPlay.isActivated }
        // The pause comes from the TV side, so the button may still show playing. The play button
        // must resume the cast regardless.
        tv.pause(object : ResponseListener<Any?> {
            override fun onSuccess(response: Any?) {}
            override fun onError(error: Exception) {}
        })
        // This waits on the TV's state without running the main looper, so the app has not yet
        // reacted when the button is clicked.
        while (tv.playState != MediaControl.PlayStateStatus.PAUSED) Thread.sleep(10)
        controls.iconPlay.performClick()
        settled { tv.playState == MediaControl.PlayStateStatus.PLAYING }

        app.tap(controls.root, "Next")
        settled { tv.mediaUrl == "$base/two.mp4" }
        assertEquals("two", controls.textTitle.text.toString())
        // The play icon pauses the clip playing, once it shows the TV playing
        app.idleUntil { controls.iconPlay.isActivated }
        app.tap(controls.root, "Play or pause")
        settled { tv.playState == MediaControl.PlayStateStatus.PAUSED }
        assertEquals("$base/two.mp4", tv.mediaUrl)
        controls.switchEnabled.performClick()
        // A single tap of the switch sets repeat to ALL.
        assertEquals(MediaService.RepeatMode.ALL, app.service.repeatMode)
        // A tap on the queue casts that item
        controls.recyclerView.row(0).performClick()
        settled { tv.mediaUrl == "$base/one.mp4" }
    }

    @Test
    fun miniPlayerShowsTheCastClipAndReopensThePlayer() {
        val tv = connect()
        app.tap(playTwoClips(tv).root, "Close the player")
        // The fragment is found by its container id; only its binding is read.
        val mini = app.activity.get().supportFragmentManager.findFragmentById(R.id.mini_player_web) as BaseFragment<*, *>
        val bar = mini.binding as ProgressBaseBinding
        app.idleUntil { bar.titleText.text.toString() == "one" }

        bar.root.performClick()
        val controls = dialog<PlayerFragment>().binding as SettingsBinding2
        assertEquals("one", controls.textTitle.text.toString())
        // Its X, where it shows, closes it and stops the TV
        app.tap(controls.root, "Close the player")
        // The player is closed first; only then is the mini player's close tapped.
        app.tap(bar.root, "Close the mini player")
        settled { app.activity.get().miniWebPlayer.player.state == STATE_HIDDEN && tv.playState == PlayStateStatus.IDLE }
    }

    @Test
    fun webAppCastsTheVideoItsPageLoads() {
        val tv = connect()
        // For Vimeo the web app opens its watch page, which the address check below depends on.
        app.navController.navigate(R.id.fragment_web_app, bundleOf("app_name" to SupportedWebsite.Vimeo))
        app.idleUntil { (app.screen as? WebAppFragment)?.view != null }
        val binding = (app.screen as WebAppFragment).binding as CollectionBaseBinding
        assertEquals("https://vimeo.com/watch", binding.webView.url)
        // The page's player loads a file, as the WebView tells its client
        shadowOf(binding.webView).webViewClient.onLoadResource(binding.webView, "$base/clip.mp4")
        settled { binding.cardView.visibility == View.VISIBLE }
        // The text reads "videos" even when only one is found.
        assertEquals("1 videos found", binding.titleText.text.toString())

        binding.cardView.performClick()
        dialog<PlayerFragment>()
        settled { tv.mediaUrl == "$base/clip.mp4" }
        closingThePlayersConnectSheetKeepsIt()
    }
}
