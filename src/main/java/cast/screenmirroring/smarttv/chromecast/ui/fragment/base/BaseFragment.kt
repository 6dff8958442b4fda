package cast.screenmirroring.smarttv.chromecast.ui.fragment.base

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsManager
import app.analytics.RemoteConfigReader
import app.cast.DeviceEventListener
import app.cast.PlaybackListener
import app.ui.permission.BaseFragmentPermissionListener
import cast.screenmirroring.smarttv.chromecast.service.MediaService
import com.connectsdk.device.ConnectableDevice
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import cast.screenmirroring.smarttv.chromecast.BR

/**
 * Base for full screens that inflate a data-binding layout, bind the view model to it and hold a
 * media service connection between onStart and onStop.
 */
abstract class BaseFragment<FragmentViewBinding : ViewDataBinding, FragmentViewModel : ViewModel>(
    @LayoutRes private val layoutRes: Int,
) : Fragment(), ServiceConnection, DeviceEventListener {
    lateinit var analytics: AnalyticsManager
    // Injected as analytics; onCreate copies it to the name the screens read.
    lateinit var analyticsManager: AnalyticsManager
    lateinit var remoteConfig: RemoteConfigReader

    val navController: NavController by lazy {
        findNavController()
    }

    lateinit var binding: FragmentViewBinding

    /**
     * Expose view model to [BaseFragment]
     * subclasses should pass their own ViewModel
     */
    abstract val viewModel: FragmentViewModel

    /**
     * Non-null only between onServiceConnected and the next unbind.
     */
    @JvmField
    var mediaService: MediaService? = null
    private var isBound = false
    @JvmField
    var requestedPermission: String? = null
    private val usesMediaService = true

    /**
     * Enabled from creation and added to the activity dispatcher in onViewCreated, so back presses
     * are routed to onBackPressed.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed2()
            }
        }

    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            BaseFragmentPermissionListener(this),
        )

    // The back-press callback and the permission launcher, for the screens that use them.
    protected val onBackPressedCallback: OnBackPressedCallback get() = backPressedCallback

    protected val permissionRequest: ActivityResultLauncher<String> get() = permissionLauncher

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        onViewModelReady(viewModel)
        observeViewModel(viewModel)
        observeData(viewModel)
        bindViewModel(viewModel)
        viewModel.onViewModelCreated()
        viewModel.observeConnectionResult()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (::analytics.isInitialized) analyticsManager = analytics
    }

    override fun onStart() {
        super.onStart()
        // Subclasses can return false from isMediaServiceNeeded to skip the service binding
        // entirely.
        if (isMediaServiceNeeded()) {
            bindMediaService()
        }
    }

    open fun onBindingCreated(binding: FragmentViewBinding) {
        bindingHooks?.run { binding.onBindingCreated() }
    }

    open fun onViewModelReady(viewModel: FragmentViewModel) {
        viewModelHooks?.run { viewModel.onViewModelReady() }
    }

    // The screen's hooks with the binding or view model as receiver, where it has them.
    @Suppress("UNCHECKED_CAST")
    private val bindingHooks get() = this as? BindingHooks<FragmentViewBinding>

    @Suppress("UNCHECKED_CAST")
    private val viewModelHooks get() = this as? ViewModelHooks<FragmentViewModel>

    // The same hooks under the names the screens override; each runs right after the one above.
    open fun observeViewModel(viewModel: FragmentViewModel) {
    }

    open fun observeData(viewModel: FragmentViewModel) {
        viewModelHooks?.run { viewModel.observeData() }
    }

    open fun bindViewModel(viewModel: FragmentViewModel) {
    }

    open fun FragmentViewModel.onViewModelCreated() {
    }

    open fun FragmentViewModel.observeConnectionResult() {
    }

    open fun addEvents(binding: FragmentViewBinding) {
        bindingHooks?.run { binding.addEvents() }
    }

    /**
     * Runs [block] on the binding seen as the layout's own binding class.
     */
    protected inline fun <reified B : ViewDataBinding> withBinding(binding: ViewDataBinding, block: B.() -> Unit) {
        (binding as B).block()
    }

    override fun onStop() {
        super.onStop()
        // Called with a null name before unbinding; the base version does nothing and leaves this
        // as a subclass hook.
        onServiceDisconnected(null)
        if (isMediaServiceNeeded()) {
            unbindMediaService()
        }
    }

    override fun onServiceConnected(
        name: ComponentName?,
        service: IBinder?,
    ) {
        // The cast fails on any binder other than the media service's own binder.
        val binder = service as MediaService.MediaBinder
        mediaService = binder.service
        mediaService?.addConnectionListener(this)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // nothing
    }

    /**
     * Handle the back button event:
     * close the navigation view if the backstack is empty
     */
    open fun onBackPressed() {
        // When nothing is left to pop, the activity is finished instead.
        val isSuccess = navController.popBackStack()
        if (!isSuccess) activity?.finish()
    }

    // The back press reaches the screens through these names first, then onBackPressed.
    open fun onBackPressed2() = onBackPress()

    open fun onBackPress() = onBackPressed()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching; the fragment machinery attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // Clickable and focusable so touches do not pass through to the screen below.
        binding.root.isClickable = true
        binding.root.isFocusable = true
        binding.executePendingBindings()
        // Here onBindingCreated runs before onBindingReady, the opposite of the order in
        // BaseDialogFragment.
        onBindingCreated(binding)
        onBindingReady(binding)
        addEvents(binding)
        // Set before the view model is bound so that layout LiveData follows this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    open fun onBindingReady(binding: FragmentViewBinding) {
        bindingHooks?.run { binding.onBindingReady() }
    }

    override fun onResume() {
        super.onResume()
        onResumeHook()
    }

    open fun onResumeHook() {
    }

    open fun isMediaServiceNeeded(): Boolean = usesMediaService

    /**
     * Safe to call repeatedly: the isBound check and the null service make later calls do nothing.
     */
    fun unbindMediaService() {
        mediaService?.removeConnectionListener(this)
        if (this is PlaybackListener) {
            // Only fragments that are playback listeners were added to this list, so only they are
            // removed.
            mediaService?.mediaPlayerListeners?.remove(this)
        }
        if (isBound) {
            activity?.unbindService(this)
            isBound = false
        }
        mediaService = null
    }

    fun bindMediaService() {
        // Stays false when there is no activity or the bind is refused, so unbindMediaService then
        // skips unbindService.
        isBound =
            activity?.bindService(
                Intent(
                    context,
                    MediaService::class.java,
                ),
                this,
                Context.BIND_AUTO_CREATE,
            ) == true
    }

    open fun onPermissionRefused(permission: String) {
    }

    override fun onDeviceAdded2(device: ConnectableDevice) {
        onConnected(device)
    }

    // A TV's connection, under the name screens override.
    open fun onConnected(device: ConnectableDevice) {
    }

    override fun onDeviceRemoved2(device: ConnectableDevice) {
    }

    override fun onDeviceUpdated2(device: ConnectableDevice) {
        onDeviceUpdated(device)
    }

    // The TV's update (a disconnection), under the name screens override.
    open fun onDeviceUpdated(device: ConnectableDevice) {
        onDeviceDisconnected(device)
    }

    // The TV's disconnection, under the name screens override.
    open fun onDeviceDisconnected(device: ConnectableDevice) {
    }

    open fun onPermissionGranted(permission: String) {
    }

    // The permission result arrives under these names and falls through to the ones above.
    open fun onPermissionGranted2(permission: String) = onPermissionGranted(permission)

    open fun onPermissionRefused2(permission: String) = onPermissionRefused(permission)

    // A mini player's sheet binds the service while it is expanded and unbinds it once hidden.
    fun handleExpandedState() = bindMediaService()

    fun handleHiddenState() = unbindMediaService()

    fun onMiniPlayerExpanded() = bindMediaService()

    fun onMiniPlayerHidden() = unbindMediaService()

    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }

    /**
     * Frees what a screen holds for its whole life (a billing connection...), once it is destroyed.
     */
    open fun releaseResources() {
    }

    companion object {
        const val initialFlag = 0
    }
}
