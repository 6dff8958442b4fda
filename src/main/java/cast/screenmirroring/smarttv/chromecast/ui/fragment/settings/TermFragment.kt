/*
 * Shows the terms screen, whose only wiring is a back arrow that pops the navigation stack.
 * addEvents casts the generic binding to ContentScrollBindingBase, so the layout must produce that
 * binding type, and a fragment-scoped SettingsViewModel is handed to the base.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.settings

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.ui.binding.ContentScrollBindingBase
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.TermFragmentBase as Hilt_TermFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias TermFragmentBase = cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.Hilt_TermFragment<ViewDataBinding, ViewModel>

class TermFragment : Hilt_TermFragment(R.layout.fragment_term) {

    private val viewModelDelegate: SettingsViewModel by viewModels()

    override val viewModel: ViewModel get() {
        return viewModelDelegate
    }

    override fun addEvents(binding: ViewDataBinding) {
        binding as ContentScrollBindingBase

        // navigateUp returns to whichever screen opened this one.
        binding.imageBack.setOnClickAction {
            navController.navigateUp()
        }
    }
}
