/*
 * Lists discovered cast devices and lets the user connect to one through a bound MediaService,
 * closing itself once a connection succeeds. Discovery callbacks add and remove rows, and a tap
 * either opens a disconnect confirmation for a connected device or asks the service to connect.
 * Service callbacks then move the adapter's pending and current device. Binding and the scan both
 * follow onStart and onStop, and closing the sheet publishes whether a device is current.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.connect

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.service.MediaService
import cast.screenmirroring.smarttv.chromecast.ui.dialog.BaseBottomSheet
import app.analytics.AnalyticsManager
import app.cast.DeviceEventListener
import app.cast.DeviceScanner
import app.ui.adapter.item.DeviceAdapter
import app.ui.binding.DeviceListBaseBinding
import app.ui.connect.ConnectDisconnectListener
import app.ui.connect.DeviceConnectionListener
import app.screen.mirror.shared.util.setOnClickAction
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.command.ServiceCommandError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint
class ConnectFragment: Hilt_ConnectFragment<DeviceListBaseBinding, ConnectViewModel>(R.layout.fragment_connect), DeviceScanner, DeviceConnectionListener {

    init {
        // Registers the fragment so the @OnLifecycleEvent scan callbacks are invoked
        lifecycle.addObserver(this)
    }

    override val viewModel: ConnectViewModel by viewModels()
    @Inject
    lateinit var analytics: AnalyticsManager
    // Filled from analytics, the injected name, right after injection (see the Hilt base).
    lateinit var analyticsManager: AnalyticsManager
    /**
     * Backs getDevices; it gains an entry on every onDeviceAdded call, while the adapter skips
     * devices it already holds.
     */
    private val deviceList = arrayListOf<ConnectableDevice>()
    /**
     * Non-null only between onServiceConnected and the next onStop, the same window in which
     * isServiceBound is true.
     */
    private var mediaService: MediaService? = null
    private var isServiceBound = false

    val deviceAdapter by lazy {
        DeviceAdapter(::onDeviceSelected)
    }

    /**
     * Returns the live list itself, so callers see later additions and removals.
     */
    override fun getDevices(): List<ConnectableDevice> = deviceList

    override fun DeviceListBaseBinding.setupAdapter() {
        rvDevices.adapter = deviceAdapter
    }

    /**
     * The three click actions all pop back. The disconnect result listener sits on the activity's
     * fragment manager but is tied to this view's lifecycle, so it goes away with the view.
     */
    override fun DeviceListBaseBinding.initBindings() {
        imageClose.setOnClickAction {
            navController.popBackStack()
        }
        textGuideSetup.setOnClickAction {
            navController.popBackStack()
        }
        textContact.setOnClickAction {
            navController.popBackStack()
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            REQUEST_KEY_CONFIRM_DISCONNECT, viewLifecycleOwner,
            ConnectDisconnectListener(this@ConnectFragment)
        )
    }

    override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice) {
        deviceList.add(device)
        // Repeated discovery of the same device adds no second row; a device already connected
        // when found becomes the highlighted current one.
        if (!deviceAdapter.items.contains(device)) {
            deviceAdapter.addItem(device)
            if (device.isConnected) {
                deviceAdapter.currentDevice = device
            }
        }
    }

    override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice) {
        deviceList.remove(device)
        // The index must be read before removal, since indexOf returns -1 once the item is gone.
        val index = deviceAdapter.items.indexOf(device)
        deviceAdapter.items.remove(device)
        deviceAdapter.notifyItemRangeRemoved(index, 1)
    }

    override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice) {
        super.onDeviceUpdated(manager, device)
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE creates the service if needed; the listener is added only when the
        // binder arrives asynchronously in onServiceConnected.
        val intent = Intent(requireContext(), MediaService::class.java)
        requireContext().bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        // The listener is removed before unbinding, so the service stops calling back into a
        // stopped fragment.
        mediaService?.removeConnectionListener(this)
        mediaService = null
        isServiceBound = false
        requireContext().unbindService(connection)
    }

    /**
     * Invoked through the lifecycle observer at ON_START, so scanning runs over the same
     * start-to-stop span as the service binding.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun startScan() {
        super.startScan()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun stopScan() {
        super.stopScan()
    }

    override fun onDeviceConnected(device: ConnectableDevice) {
        deviceAdapter.currentDevice = device
        deviceAdapter.pendingDevice = null
        // The 500 ms delay lets the connected row show before the sheet closes; launchWhenStarted
        // holds the pop if the fragment is stopped meanwhile.
        lifecycleScope.launchWhenStarted {
            delay(500)
            navController.popBackStack()
        }
    }

    /**
     * Disconnection and failure both clear current and pending, leaving no row marked.
     */
    override fun onDeviceDisconnected(device: ConnectableDevice) {
        deviceAdapter.currentDevice = null
        deviceAdapter.pendingDevice = null
    }

    override fun onConnectionFailed(device: ConnectableDevice) {
        deviceAdapter.currentDevice = null
        deviceAdapter.pendingDevice = null
    }

    /**
     * Discovery errors are ignored here.
     */
    override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError) {
    }

    private fun onDeviceSelected(device: ConnectableDevice) {
        // Taps before the binder arrives are dropped, since there is no service to connect
        // through.
        if (!isServiceBound) return
        if (device.isConnected) {
            navController.navigate(
                R.id.action_disconnect,
                bundleOf("deviceName" to device.friendlyName),
            )
        }
        else {
            // Current is cleared while pending is set, so until a connection callback arrives the
            // list shows only the pending device.
            mediaService?.connectToDevice(device)
            deviceAdapter.pendingDevice = device
            deviceAdapter.currentDevice = null
        }
    }

    override fun onSheetClosed() {
        activity?.supportFragmentManager?.setFragmentResult(
            HAS_CONNECTED,
            bundleOf(CONNECTION_STATE to (deviceAdapter.currentDevice != null))
        )
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {

            // The cast throws if the binder is not a MediaService.MediaBinder.
            mediaService = (binder as MediaService.MediaBinder).getService()
            mediaService?.addConnectionListener(this@ConnectFragment)
            isServiceBound = true
        }

        // Left empty, so mediaService keeps its old value if the service dies; only onStop resets
        // it.
        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    companion object {
        const val REQUEST_KEY_CONFIRM_DISCONNECT = "REQUEST_KEY_CONFIRM_DISCONNECT"
        const val HAS_CONNECTED = "ConnectFragment.has_connected"
        const val CONNECTION_STATE = "ConnectFragment.connection_state"
        const val INITIAL_FLAG = 0
    }
}

// The bound service, read through the binder's accessor.
private fun MediaService.MediaBinder.getService() = service

/** A player that opens this sheet takes its answer itself, so the screen under it does not act on it. */
fun Fragment.takeConnectAnswer() {
    // The empty listener receives the HAS_CONNECTED result and drops it, and it stays registered
    // only while the caller's view exists.
    activity?.supportFragmentManager?.setFragmentResultListener(ConnectFragment.HAS_CONNECTED, viewLifecycleOwner) { _, _ -> }
}
