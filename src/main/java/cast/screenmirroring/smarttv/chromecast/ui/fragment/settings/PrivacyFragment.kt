package cast.screenmirroring.smarttv.chromecast.ui.fragment.settings

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.ui.binding.ListBaseBinding
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R

class PrivacyFragment : Hilt_PrivacyFragment<ViewDataBinding, ViewModel>(R.layout.fragment_privacy) {

    private val viewModelDelegate: SettingsViewModel by viewModels()

    override val viewModel: ViewModel get() {
        return viewModelDelegate
    }

    override fun addEvents(binding: ViewDataBinding) {
        // Throws if the layout's binding is not a ListBaseBinding, so the layout and this cast
        // must match.
        binding as ListBaseBinding

        // Back only pops this screen; nothing else is handled here.
        binding.imageBack.setOnClickAction {
            navController.navigateUp()
        }
    }
}
