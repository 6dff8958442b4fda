/*
 * Builds the settings screen: a base class narrows the generic view model hooks to
 * SettingsViewModel, and the screen wires every row to one shared click handler, seeds the
 * auto-connect switch and version text, and watches an activity-wide value. The base class drives
 * onBindingCreated, addEvents and observeViewModel, and each casts or forwards to the
 * settings-specific types. Rows are told apart by an integer code passed together with either the
 * fragment or the binding.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.settings

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.player.mini.AppUtils
import app.ui.binding.FragmentSettingsBinding
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import settings.listeners.SettingsCheckedListener
import settings.listeners.SettingsPremiumObserver
import unnamed.SettingsClickHandler
import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.SettingsFragmentBase as Hilt_SettingsFragment
import androidx.lifecycle.ViewModel

// The generated base under the name this screen extends, with its binding and view model.
abstract class SettingsFragmentBase(layoutId: Int) :
    cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.Hilt_SettingsFragment<ViewDataBinding, ViewModel>(layoutId) {
    // The screen hands over its view model through getViewModel, typed; the base reads it here.
    abstract fun getViewModel(): SettingsViewModel

    /**
     * Final so subclasses supply the model only through getViewModel, keeping the typed and
     * untyped views the same object.
     */
    final override val viewModel: ViewModel get() = getViewModel()

    // The view model hook with the screen's own view model type.
    open fun observeViewModel(viewModel: SettingsViewModel) {
    }

    /**
     * The cast selects the SettingsViewModel overload, so subclasses override that one; a view
     * model of any other type throws ClassCastException here.
     */
    final override fun observeViewModel(viewModel: ViewModel) = observeViewModel(viewModel as SettingsViewModel)
}

class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings) {

    private val viewModelDelegate: SettingsViewModel by viewModels()

    /**
     * Scoped to the activity, so other screens of that activity see the same instance.
     */
    private val sharedViewModelDelegate: SharedViewModel by activityViewModels()

    override fun getViewModel(): SettingsViewModel {
        return viewModelDelegate
    }

    override fun addEvents(binding: ViewDataBinding) {
        binding as FragmentSettingsBinding

        binding.imageClose.setOnClickAction(SettingsClickHandler(1, this))
        // Codes 2 and 3 are given the binding rather than the fragment.
        binding.viewLanguage.setOnClickAction(SettingsClickHandler(2, binding))
        binding.viewAutoConnect.setOnClickAction(SettingsClickHandler(3, binding))
        binding.autoConnectSwitch.setOnCheckedChangeListener(SettingsCheckedListener(this))
        binding.viewFaq.setOnClickAction(SettingsClickHandler(4, this))
        binding.viewFeedback.setOnClickAction(SettingsClickHandler(5, this))
        binding.viewRate.setOnClickAction(SettingsClickHandler(6, this))
        binding.viewShare.setOnClickAction(SettingsClickHandler(7, this))
        binding.viewPrivacy.setOnClickAction(SettingsClickHandler(8, this))
        binding.buttonUpgrade.setOnClickAction(SettingsClickHandler(0, this))
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        binding as FragmentSettingsBinding

        // Seeded from the view model each time the view is built.
        binding.autoConnectSwitch.isChecked = (getViewModel().autoConnect.isEnabled)
        binding.versionText = AppUtils.getAppVersion(contextWrapper)
    }

    override fun observeViewModel(viewModel: SettingsViewModel) {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // not doubled when it is rebuilt.
        sharedViewModelDelegate.installedLiveData.observe(
            viewLifecycleOwner,
            SettingsPremiumObserver(this)
        )
    }

    // The navigation controller as the click handler asks for it.
    fun navController(): NavController = navController
}
