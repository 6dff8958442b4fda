/*
 * Shows the privacy screen, whose only wiring is a back arrow that pops the navigation stack. The
 * base class supplies navController and calls addEvents with the generic binding, which is cast to
 * ListBaseBinding, so the layout must yield that type.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.settings

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.ui.binding.ListBaseBinding
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.PrivacyFragmentBase as Hilt_PrivacyFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias PrivacyFragmentBase = cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.Hilt_PrivacyFragment<ViewDataBinding, ViewModel>

class PrivacyFragment : Hilt_PrivacyFragment(R.layout.fragment_privacy) {

    // Fragment-scoped and created on first read; the base gets it through viewModel.
    private val viewModelDelegate: SettingsViewModel by viewModels()

    override val viewModel: ViewModel get() {
        return viewModelDelegate
    }

    override fun addEvents(binding: ViewDataBinding) {
        binding as ListBaseBinding

        binding.imageBack.setOnClickAction {
            navController.navigateUp()
        }
    }
}
