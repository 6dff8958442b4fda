/*
 * Drives the photo screens under Robolectric against a phone library made by the nested
 * ContentProvider. Every image query gets the three rows of the companion's list, and each row's
 * content URI streams the same 40×20 red PNG. Each test connects to the single listed device
 * through app.service, opens the photos page, picks photos from the grid, then checks what the
 * device fetched (its mediaUrl and content) and the service's queue. The helpers depend on order:
 * connect before casting, openPhotos before grid, grid before row. Each helper waits with
 * idleUntil instead of assuming the UI is ready. In these tests grid position 0 is beach (id 1), 1
 * is meme (id 2) and 2 is sunset (id 3), as the URLs they assert show.
 */
package cast.screenmirroring.smarttv.chromecast.photo

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.item.BindingViewHolder
import app.ui.binding.AbstractSeekBinding
import app.ui.binding.AlbumDetailBaseBinding
import app.ui.binding.PhotoBaseBinding
import app.ui.binding.PhotoListBinding2
import app.ui.binding.TransformBaseBinding
import app.ui.dialog.RateDialog
import app.ui.binding.LoadingListBinding
import app.ui.binding.PagerBaseBinding
import app.ui.binding.PreviewCountBaseBinding
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.app.AppHost
import cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.ConnectFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AddPhotoFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumDetailFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AlbumFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AllPhotoFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.PhotoFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.mini.MiniPlayerFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.player.PhotoPlayerFragment
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.MediaControl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream

/**
 * Photos from the phone's library browsed by album, cast to the stand-in TV, turned, shown as a
 * slide show on a saved timer, added to, and run from the mini player.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoScreensTest {
    /** The phone's photo library: MediaStore's image rows (id, title, album) and their type. */
    class Library : ContentProvider() {
        /**
         * Returning true reports the provider as loaded, so queries can reach it.
         */
        override fun onCreate() = true
        /**
         * The cursor carries exactly the columns the app asked for, so any projection is served;
         * columns not matched below come back as null.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            if (uri.pathSegments[1] == "images") photos.forEach { (id, title, album) ->
                cursor.addRow(projection!!.map {
                    when (it) {
                        MediaStore.MediaColumns._ID -> id
                        MediaStore.MediaColumns.TITLE -> title
                        // The file name is built from the title, so beach becomes "beach.png".
                        MediaStore.MediaColumns.DISPLAY_NAME -> "$title.png"
                        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> album
                        // Later ids get later dates: beach 1_600_000_001, sunset 1_600_000_003.
                        MediaStore.MediaColumns.DATE_ADDED -> 1_600_000_000L + id
                        MediaStore.MediaColumns.MIME_TYPE -> "image/png"
                        else -> null
                    }
                })
            }
            return cursor
        }
        /**
         * Every URI reports the PNG type, matching the bytes registered in start.
         */
        override fun getType(uri: Uri) = "image/png"
        /**
         * Writes change nothing: insert gives no URI, and delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Set in start, before each test.
     */
    private lateinit var app: AppHost

    @Before
    fun start() {
        // Registering under MediaStore.AUTHORITY routes the app's MediaStore queries to Library.
        Robolectric.setupContentProvider(Library::class.java, MediaStore.AUTHORITY)
        // Each photo a PNG wider than high, so that a turned one comes back higher than wide
        val png = ByteArrayOutputStream().also {
            // Width 40 and height 20, filled red, so the device's copy can be checked by size.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Only the id is taken; each photo's content URI yields a fresh stream of the same PNG
        // bytes.
        photos.forEach { (id) ->
            shadowOf(RuntimeEnvironment.getApplication().contentResolver)
                .registerInputStreamSupplier(source(id)) { png.inputStream() }
        }
        // The app starts only after the provider and streams exist, so its first library load
        // already sees them.
        app = AppHost().start()
    }

    private fun source(id: Long) = Uri.parse("content://media/external/images/media/$id")

    /**
     * This is the address the device is expected to fetch: the app's host, port 52021, then the
     * whole content URI as the path.
     */
    private fun url(id: Long) = "http://${app.host}:52021/${source(id)}"

    /**
     * Decodes fetched bytes to a width-to-height pair; the untouched PNG gives 40 to 20.
     */
    private fun size(bytes: ByteArray) = BitmapFactory.decodeByteArray(bytes, 0, bytes.size).let { it.width to it.height }

    private fun RecyclerView.row(position: Int): View {
        // Rows are laid out on later frames, so this waits until a holder is bound at that
        // position, then reads it again.
        app.idleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Connects to the TV as the connect sheet does with the one it lists. */
    private fun connect(): DeviceService {
        // The device must first be discovered. single() then requires exactly one listed device.
        app.idleUntil { app.service.getDevices().isNotEmpty() }
        app.service.connectToDevice(app.service.getDevices().single())
        app.idleUntil { app.service.connectedDevice != null }
        // Returns the connected device's MediaControl capability as a DeviceService, whose
        // mediaUrl and content the tests read.
        return app.service.connectedDevice!!.getCapability(MediaControl::class.java) as DeviceService
    }

    private fun openPhotos(): PhotoFragment {
        app.navController.navigate(R.id.fragment_photo)
        // One idle lets the page's views and child fragments attach before the caller reads them.
        app.idle()
        return app.screen as PhotoFragment
    }

    /** The photos page's grid, once it lists the library. */
    private fun grid(photos: PhotoFragment): RecyclerView {
        val all = photos.childFragmentManager.fragments.filterIsInstance<AllPhotoFragment>().single()
        // Three items means every library row has been listed.
        app.idleUntil { all.photoAdapter.itemCount == 3 }
        return (all.binding as AlbumDetailBaseBinding).recyclerView
    }

    /** Selects the given photos (a long press, then taps) and casts them from the toolbar. */
    private fun castSelection(vararg positions: Int): PhotoPlayerFragment {
        val photos = openPhotos()
        val grid = grid(photos)
        // The long press starts selection with the first position. The later positions are added
        // by taps in the order given, which the tests below show is the order cast.
        grid.row(positions.first()).performLongClick()
        positions.drop(1).forEach { grid.row(it).performClick() }
        (photos.binding as PagerBaseBinding).toolbar.buttonCast.performClick()
        app.idleUntil { app.screen is PhotoPlayerFragment }
        return app.screen as PhotoPlayerFragment
    }

    /** Taps a photo: the player opens on it, the whole library queued. */
    private fun castOne(position: Int): PhotoPlayerFragment {
        // A plain tap, with no selection started, opens the player.
        grid(openPhotos()).row(position).performClick()
        app.idleUntil { app.screen is PhotoPlayerFragment }
        return app.screen as PhotoPlayerFragment
    }

    @Test
    fun photosAppearGroupedByAlbum() {
        val photos = openPhotos()
        grid(photos)
        // The albums tab lists each album with its number of photos
        (photos.binding as PagerBaseBinding).pager.currentItem = 1
        app.idle()
        val albums = (photos.childFragmentManager.fragments.filterIsInstance<AlbumFragment>().single().binding as LoadingListBinding).recyclerView
        val rows = (0 until 2).map {
            (albums.getChildViewHolder(albums.row(it)) as BindingViewHolder<*>).binding as PreviewCountBaseBinding
        }
        // Three photos make two albums: Camera holds beach and sunset, and Download holds meme.
        assertEquals(2, albums.adapter!!.itemCount)
        assertEquals(listOf("Camera" to "2", "Download" to "1"), rows.map { it.countText.text.toString() to it.titleText.text.toString() })
    }

    @Test
    fun photosPickedOnAnAlbumPageAreCastWithItsCastWord() {
        val tv = connect()
        val photos = openPhotos()
        grid(photos)
        // Switches to the albums tab by tapping its label.
        app.tap(photos.view!!, "Albums")
        val albums = (photos.childFragmentManager.fragments.filterIsInstance<AlbumFragment>().single().binding as LoadingListBinding).recyclerView
        // Row 0 is Camera, the album that holds sunset.
        albums.row(0).performClick()
        app.idleUntil { app.screen is AlbumDetailFragment }
        // The words shown on the album page's toolbar, tapped where they show, select and cast
        val album = app.screen.view!!
        app.tap(album, "Select")
        (app.screen as AlbumDetailFragment).photoAdapter.currentList.indexOfFirst { it.name == "sunset" }
            .let { album.findViewById<RecyclerView>(R.id.recycler_photo).row(it).performClick() }
        app.tap(album, "Cast")
        // Id 3 is sunset, so the device fetching url(3) shows the cast reached it.
        app.idleUntil { tv.mediaUrl == url(3) }
        assertEquals(listOf("sunset"), app.service.mediaList.map { it.name })
    }

    @Test
    fun twoSelectedPhotosReachTheTvInOrder() {
        val tv = connect()
        // Sunset (position 2) is picked before beach (position 0), so the cast follows the
        // selection order, not the grid order.
        castSelection(2, 0)
        app.idleUntil { tv.mediaUrl == url(3) }
        // The first photo reaches the device unturned: 40 wide, 20 high.
        assertEquals(40 to 20, size(tv.content))
        // The first successful cast asks for a rating
        assertTrue(ShadowDialog.getLatestDialog() is RateDialog)
        // The slide show moves on to the second photo selected
        app.idleUntil(20_000) { tv.mediaUrl == url(1) }
        assertEquals(listOf("sunset", "beach"), app.service.mediaList.map { it.name })
    }

    @Test
    fun turningRightMakesTheTvFetchTheTurnedPhoto() {
        val tv = connect()
        // Position 1 is meme, id 2.
        val player = castOne(1)
        app.idleUntil { tv.mediaUrl == url(2) }
        (player.binding as TransformBaseBinding).imageRotateRight.performClick()
        // After the turn, the device fetches the same URL with "-1" appended and gets a new image.
        app.idleUntil { tv.mediaUrl == url(2) + "-1" }
        // Width and height have swapped, as a quarter turn of the 40×20 PNG should give.
        assertEquals(20 to 40, size(tv.content))
    }

    @Test
    fun aPhotoTappedAfterTheListChangedIsTheOneCast() {
        val tv = connect()
        val page = openPhotos()
        val grid = grid(page)
        val all = page.childFragmentManager.fragments.filterIsInstance<AllPhotoFragment>().single()
        // beach leaves the list; the rows that only move up are not bound again
        all.viewModel.photos.value = all.photoAdapter.currentList.drop(1)
        // Waiting for position 2 to lose its holder makes sure the grid has applied the shorter
        // list before the tap.
        app.idleUntil { all.photoAdapter.itemCount == 2 && grid.findViewHolderForAdapterPosition(2) == null }
        grid.row(0).performClick()
        app.idleUntil { tv.mediaUrl != null }
        // Row 0 held beach before the change. The device must get meme (id 2), the item now at
        // that position.
        assertEquals(url(2), tv.mediaUrl)
    }

    @Test
    fun thePlayersCastIconOpensTheConnectSheetAndItsCloseLeaves() {
        connect()
        val player = castOne(0)
        val controls = player.binding as TransformBaseBinding
        controls.imageCast.performClick()
        // The connect sheet is a child of the nav host and only counts once its view exists.
        app.idleUntil { app.navHost.childFragmentManager.fragments.any { it is ConnectFragment && it.view != null } }
        app.navHost.childFragmentManager.fragments.filterIsInstance<ConnectFragment>().single().binding.closeImage.performClick()
        app.idle()
        // Closing the sheet keeps the same player instance on screen.
        assertTrue(app.screen === player)
        controls.imageClose.performClick()
        app.idle()
        // Back on the photos page, which the sheet's answer does not send to a new player
        assertTrue(app.screen is PhotoFragment)
    }

    @Test
    fun slideShowDelayPickedOnTheTimerIsSavedAndUsed() {
        connect()
        val player = castOne(0)
        val controls = player.binding as TransformBaseBinding
        controls.imageTimer.performClick()
        (player.timerDialog!!.binding as AbstractSeekBinding).slider.value = 3f
        player.timerDialog!!.dismiss()
        assertEquals(3000L, app.service.slideShowDelay)
        // The value is saved in the default preferences file, "<package>_preferences", under
        // "slide_timer". A default of 0 there would mean nothing was saved.
        assertEquals(3000L, app.app.getSharedPreferences("${app.app.packageName}_preferences", 0).getLong("slide_timer", 0))
        // The timer opens on the delay picked last
        controls.imageTimer.performClick()
        // On reopening, the dialog reads back the saved 3000 ms.
        assertEquals(3000L, player.timerDialog!!.durationMillis)
    }

    @Test
    fun photoAddedFromThePlayerIsAppendedToTheQueue() {
        val tv = connect()
        // Position 0 is beach, which is then the only photo queued.
        val player = castSelection(0)
        app.idleUntil { tv.mediaUrl == url(1) }
        (player.binding as TransformBaseBinding).imageAdd.performClick()
        app.idleUntil { app.screen is AddPhotoFragment }
        val add = app.screen as AddPhotoFragment
        val list = (add.binding as PhotoListBinding2).photoList
        // The photo already queued comes selected and cannot be unselected
        app.idleUntil { add.photoAdapter.disabledItems.isNotEmpty() }
        assertEquals(listOf("beach"), add.photoAdapter.selectedItems.map { it.name })
        // Beach's row is found by name and must show its disabled overlay.
        assertEquals(View.VISIBLE, list.row(add.photoAdapter.items.indexOfFirst { it.name == "beach" }).findViewById<View>(R.id.view_disable).visibility)
        // Row 2 is sunset, as the final queue shows.
        list.row(2).performClick()
        // Reset, tapped where it shows, goes back to the queued photo alone; Cast, tapped, adds
        app.tap(add.view!!, "Reset")
        // Reset drops sunset and keeps beach, which cannot be unselected.
        assertEquals(listOf("beach"), add.photoAdapter.selectedItems.map { it.name })
        list.row(2).performClick()
        app.tap(add.view!!, "Cast")
        app.idleUntil { app.screen is PhotoPlayerFragment }
        // Sunset is appended after beach, so the queue keeps its earlier order.
        assertEquals(listOf("beach", "sunset"), app.service.mediaList.map { it.name })
    }

    @Test
    fun miniPlayerToggleStopsTheSlideShow() {
        val tv = connect()
        castSelection(0, 1)
        app.idleUntil { tv.mediaUrl == url(1) }
        // The mini player belongs to the activity's fragment manager, not the nav host.
        val mini = app.activity.get().supportFragmentManager.findFragmentById(R.id.mini_player_photo) as MiniPlayerFragment
        // The toggle only reaches the service once the mini player holds it.
        app.idleUntil { mini.mediaService != null }
        assertTrue(app.service.isAutoPlay)
        (mini.binding as PhotoBaseBinding).imagePlay.performClick()
        // No idle is needed: the click turns off auto play at once.
        assertFalse(app.service.isAutoPlay)
        // The photo on the TV stays past the slide show's delay
        val shown = tv.mediaUrl
        // Eight seconds of idle with auto play off must leave the same photo on the device.
        app.idle(8000)
        assertEquals(shown, tv.mediaUrl)
    }

    companion object {
        /**
         * Each entry is id, title and album. The list lives in the companion so the provider
         * instance Robolectric creates can read it.
         */
        val photos = listOf(Triple(1L, "beach", "Camera"), Triple(2L, "meme", "Download"), Triple(3L, "sunset", "Camera"))
    }
}
