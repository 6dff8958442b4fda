/*
 * Drives the app through AppHost from home to cover connecting to the TVs discovery finds. The
 * helpers reach into the running app: sheet() picks the one attached fragment of a type from the
 * nav host, rows is the device list inside the connect sheet, and row and nameOf match a list row
 * to a TV's friendlyName through the adapter's items. Each test starts with named TVs, then waits
 * in idleUntil for what the TV's own threads bring about. It then checks the service's connected
 * device, home's label and the saved last-connected value. connectedAtStart writes the preferences
 * before start() so the launch itself reconnects.
 */
package cast.screenmirroring.smarttv.chromecast.connect

import android.view.View
import android.widget.TextView
import app.ui.adapter.item.DeviceAdapter
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.app.AppHost
import cast.screenmirroring.smarttv.chromecast.home.home
import cast.screenmirroring.smarttv.chromecast.home.tap
import cast.screenmirroring.smarttv.chromecast.home.toHome
import cast.screenmirroring.smarttv.chromecast.ui.dialog.disconnect.DisconnectDialog
import cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.ConnectFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.home.HomeFragment
import cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring.MirroringFragment
import com.connectsdk.device.ConnectableDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The TVs found listed in the connect sheet, connecting one, disconnecting it, and the
 * hand-off of screen mirroring to the system.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    /**
     * Reified so filterIsInstance can test the type at run time; single() throws when no fragment,
     * or more than one, of that type is attached.
     */
    private inline fun <reified T> AppHost.sheet() = navHost.childFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Looked up afresh on each read from the connect sheet's binding, so it throws once the sheet
     * has closed.
     */
    private val AppHost.rows get() = sheet<ConnectFragment>().binding.root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_device)

    /** Opens the connect sheet from home and taps the row of the TV named [name]. */
    private fun AppHost.tapTv(name: String) {
        // The home extension tap: it clicks the connect card, then waits until the connect dialog
        // is the current destination.
        tap(home.binding.viewConnect, R.id.dialog_connect)
        // Two rows, because every caller starts with two TVs; discovery fills the list
        // asynchronously, so the wait is needed before any row can be found.
        idleUntil { rows.childCount == 2 }
        row(name).performClick()
    }

    /**
     * Only the children laid out now are searched; single() throws if the name is absent or shown
     * twice.
     */
    private fun AppHost.row(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) }.single { nameOf(it) == name }

    /**
     * Maps the child view to its adapter position, then reads that item as a ConnectableDevice.
     */
    private fun AppHost.nameOf(row: View) =
        ((rows.adapter as DeviceAdapter).items[rows.getChildAdapterPosition(row)] as ConnectableDevice).friendlyName

    @Test
    fun theTvsFoundAreListedAndTheTappedOneConnects() {
        // Two TVs, so the tapped one has to be told apart from the other.
        val app = AppHost("Living Room", "Bedroom").start().toHome()
        app.tapTv("Bedroom")
        // Once connected the sheet closes by itself, and home shows the TV's name
        app.idleUntil { app.navController.currentDestination?.id == R.id.fragment_home }
        assertEquals("Bedroom", app.service.connectedDevice?.friendlyName)
        assertEquals("Bedroom", app.home.binding.textDeviceName.text.toString())
        assertEquals("Bedroom@${app.host}", app.service.sharedPrefRepo.getLastConnected())
    }

    @Test
    fun aTapOnTheTvRowAlreadySelectedDoesNothing() {
        val app = AppHost("Living Room", "Bedroom").start().toHome()
        app.tap(app.home.binding.viewConnect, R.id.dialog_connect)
        app.idleUntil { app.rows.childCount == 2 }
        // The row of a tapped TV stays selected while the TV answers
        val adapter = app.rows.adapter as DeviceAdapter
        // Marks Bedroom as the TV already tapped and awaiting its answer, without any real tap.
        adapter.pendingDevice = adapter.items.single { (it as ConnectableDevice).friendlyName == "Bedroom" } as ConnectableDevice
        app.idle(500)
        app.row("Bedroom").performClick()
        app.idle(1000)
        // The second click connected nothing and left the connect sheet open.
        assertNull(app.service.connectedDevice)
        assertEquals(R.id.dialog_connect, app.navController.currentDestination?.id)
    }

    /** Starts at home with the TV named [name] connected again, as it was the last one and auto-connect is on. */
    private fun connectedAtStart(name: String): AppHost {
        val app = AppHost("Living Room", "Bedroom")
        // Written before start() so the launch reads them.
        app.service.sharedPrefRepo.setLastConnected("$name@${app.host}")
        app.service.sharedPrefRepo.setAutoConnect(true)
        app.start().toHome()
        // Waits on home's label, because the reconnect finishes on the TV's threads after home
        // shows.
        app.idleUntil { app.home.binding.textDeviceName.text.toString() == name }
        return app
    }

    @Test
    fun theLastTvIsConnectedAgainAtTheNextStartWhenAutoConnectIsOn() {
        val app = connectedAtStart("Bedroom")
        assertEquals("Bedroom", app.service.connectedDevice?.friendlyName)
    }

    @Test
    fun aConfirmedDisconnectLeavesNoTvConnected() {
        val app = connectedAtStart("Living Room")
        // Kept so its own state can be checked after the service lets it go.
        val tv = app.service.connectedDevice!!
        // With a TV connected, home's connect card asks first, naming it
        app.tap(app.home.binding.viewConnect, R.id.dialog_disconnect)
        val dialog = app.sheet<DisconnectDialog>().requireView()
        assertEquals("Disconnect from Living Room?", dialog.findViewById<TextView>(R.id.text_title).text.toString())
        dialog.findViewById<View>(R.id.button_confirm).performClick()
        app.idleUntil { app.service.connectedDevice == null }
        // The device itself reports disconnected, not just the service's field.
        assertFalse(tv.isConnected)
    }

    @Test
    fun mirroringHandsOffToTheSystemCastAndWifiSettings() {
        val app = AppHost().start().toHome()
        // Navigates by action id rather than through a home tile.
        app.navController.navigate(R.id.action_mirroring)
        app.idleUntil { app.screen is MirroringFragment }
        val view = app.screen.requireView()
        val activity = shadowOf(app.activity.get())

        view.findViewById<View>(R.id.button_start).performClick()
        // nextStartedActivity takes each started intent off a queue, so each click is matched to
        // its own launch.
        assertEquals("android.settings.CAST_SETTINGS", activity.nextStartedActivity.action)
        view.findViewById<View>(R.id.button_setup_wifi).performClick()
        assertEquals("android.settings.WIFI_SETTINGS", activity.nextStartedActivity.action)
        // Nothing beyond the two launches was started.
        assertNull(activity.nextStartedActivity)

        view.findViewById<View>(R.id.image_back).performClick()
        app.idleUntil { app.screen is HomeFragment }
    }
}
