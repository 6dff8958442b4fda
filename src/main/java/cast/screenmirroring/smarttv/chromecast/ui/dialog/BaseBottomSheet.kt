/*
 * Serves as the base for data-bound bottom sheets. It inflates layoutId and then runs a fixed
 * chain of overridable hooks before handing back the root. In onCreateView the order is
 * initBinding, initBindings, initViews, setupAdapter, addEvents, initAds and bindButtons, and then
 * viewModel.initViewModel, so viewModel must be ready by that point. onCreate applies the sheet
 * theme, onCreateDialog attaches a show listener, and onSheetClosed runs after the view is
 * destroyed.
 */
package cast.screenmirroring.smarttv.chromecast.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import cast.screenmirroring.smarttv.chromecast.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.dialog.BottomSheetShowListener

abstract class BaseBottomSheet<DialogBinding: ViewDataBinding, DialogViewModel: ViewModel>(private val layoutId: Int)
    : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: DialogBinding
    abstract val viewModel: DialogViewModel

    /**
     * The lookup happens on first access and is then cached, so it needs the fragment to be hosted
     * in navigation by then.
     */
    private val navControllerLazy: Lazy<NavController> = lazy { findNavController() }
    val navController: NavController get() = navControllerLazy.value

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which onCreate guarantees.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with no parent and without attaching.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)

        binding.initBinding()
        binding.initBindings()
        binding.initViews()
        binding.setupAdapter()
        binding.addEvents()
        binding.initAds()
        bindButtons(binding)
        viewModel.initViewModel()
        return binding.root
    }

    /**
     * Forwards to the onSheetClosed hook after the superclass has run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onSheetClosed()
    }

    protected open fun DialogBinding.initBinding() { }

    protected open fun DialogBinding.initViews() { }

    protected open fun DialogViewModel.initViewModel() { }

    protected open fun onSheetClosed() { }

    // The same hooks under the names the sheets override.
    protected open fun DialogBinding.initBindings() { }

    protected open fun DialogBinding.setupAdapter() { }

    protected open fun DialogBinding.addEvents() { }

    protected open fun DialogBinding.initAds() { }

    /**
     * This hook is public and receives the binding as a plain ViewDataBinding.
     */
    open fun bindButtons(buttonBinding: ViewDataBinding) { }

    companion object {
        const val DEFAULT_STYLE    = 0
    }
}
