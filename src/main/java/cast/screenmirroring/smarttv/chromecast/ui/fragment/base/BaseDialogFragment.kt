/*
 * Base for dialog screens built on a data-binding layout and a view model that keeps MediaService
 * bound while started. onCreateView inflates layoutRes and runs onBindingReady, onBindingCreated
 * and addEvents, then sets the lifecycle owner and the viewModel layout variable. onViewCreated
 * calls onViewModelReady and routes back presses to onBackPressed. onStart binds the service and
 * onServiceConnected stores it as a connection listener. onStop undoes each step, so mediaService
 * is non-null only from a connection to the next stop.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.base

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.analytics.RemoteConfigReader
import app.cast.DeviceEventListener
import app.cast.PlaybackListener
import app.ui.permission.BaseDialogPermissionListener
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.service.MediaService
import com.connectsdk.device.ConnectableDevice
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import cast.screenmirroring.smarttv.chromecast.BR

abstract class BaseDialogFragment<FragmentViewBinding : ViewDataBinding, FragmentViewModel : ViewModel>(
    @LayoutRes private val layoutRes: Int,
) : DialogFragment(),
    ServiceConnection, DeviceEventListener {
    var mediaService: MediaService? = null
    /**
     * Holds bindService's result, so unbindService runs only for a bind that succeeded, and once
     * per bind.
     */
    private var isBound = false
    /**
     * Always true, so every onStart binds the service.
     */
    private val usesMediaService = true

    lateinit var remoteConfig: RemoteConfigReader

    /**
     * Lazy so the lookup runs on first use rather than at construction, before the fragment is
     * attached.
     */
    val navController: NavController by lazy {
        findNavController()
    }

    lateinit var binding: FragmentViewBinding

    /**
     * Expose view model to [BaseDialogFragment]
     * subclasses should pass their own ViewModel
     */
    abstract val viewModel: FragmentViewModel

    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }

    /**
     * Registered in a field initializer, since the result API requires registration before the
     * fragment is created.
     */
    private val permissionListener =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            BaseDialogPermissionListener(this),
        )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        onViewModelReady(viewModel)
        // Tied to the view, so a closed dialog screen leaves no callback behind.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onStart() {
        super.onStart()
        if (usesMediaService) {
            // BIND_AUTO_CREATE starts the service if needed; a null activity or a failed bind
            // leaves isBound false.
            isBound = activity?.bindService(
                Intent(
                    context,
                    MediaService::class.java,
                ),
                this,
                Context.BIND_AUTO_CREATE,
            ) == true
        }
    }

    open fun onBindingCreated(binding: FragmentViewBinding) {
    }

    open fun onViewModelReady(viewModel: FragmentViewModel) {
    }

    // Click handlers, set once the binding is ready (the same hook as in BaseFragment).
    open fun addEvents(binding: FragmentViewBinding) {
    }

    override fun onStop() {
        super.onStop()
        // Does nothing here, but lets a subclass that overrides onServiceDisconnected react on
        // every stop.
        onServiceDisconnected(null)
        if (usesMediaService) {
            mediaService?.removeConnectionListener(this)
            if (this is PlaybackListener) {
                mediaService?.mediaPlayerListeners?.remove(this)
            }
            if (isBound) {
                activity?.unbindService(this)
                isBound = false
            }
            // Cleared so no stale service is used after stop; the next onStart binds again.
            mediaService = null
        }
    }

    override fun onServiceConnected(
        name: ComponentName?,
        service: IBinder?,
    ) {
        val binder = service as MediaService.MediaBinder
        mediaService = binder.service
        // Paired with the removal in onStop, so device events reach this screen only while it is
        // started.
        mediaService?.addConnectionListener(this)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // nothing
    }

    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setWindowAnimations(R.style.FragmentAnimation)
        return dialog
    }

    /**
     * Handle the back button event in dialog:
     * close the navigation view if the backstack is empty
     */
    open fun onBackPressed() {
        val isSuccess = navController.popBackStack()
        // popBackStack returns false when nothing is left to pop, so the activity is closed
        // instead.
        if (!isSuccess) activity?.finish()
    }

    open fun onBindingReady(binding: FragmentViewBinding) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // A clickable root consumes touches, so they do not fall through to views behind it.
        binding.root.isClickable = true
        binding.root.isFocusable = true
        // Runs pending bindings before the hooks; the viewModel variable is set only afterwards,
        // so hooks cannot rely on layout expressions that use it.
        binding.executePendingBindings()
        onBindingReady(binding)
        onBindingCreated(binding)
        addEvents(binding)
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    /**
     * Device callbacks do nothing here; dialog subclasses override the ones they need.
     */
    override fun onDeviceAdded2(device: ConnectableDevice) {
    }

    override fun onDeviceRemoved2(device: ConnectableDevice) {
    }

    override fun onDeviceUpdated2(device: ConnectableDevice) {
    }

    override fun onResume() {
        super.onResume()
        onResumeHook()
    }

    open fun onResumeHook() {
    }

    companion object {
        const val initialFlag = 0
    }
}
