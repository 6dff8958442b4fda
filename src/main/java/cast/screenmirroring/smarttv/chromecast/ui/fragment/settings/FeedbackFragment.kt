/*
 * Shows a feedback screen whose title has its first character tinted and whose typed text, on
 * submit, is logged as an analytics event before the screen closes. The base class calls
 * onBindingCreated to fill the view and addEvents to wire the back arrow, submit button and field
 * listeners. Both cast the generic binding to InputBaseBinding, so the layout must produce that
 * binding type or the cast throws.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.settings

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.ui.binding.InputBaseBinding
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import settings.listeners.FeedbackEditorActionListener
import settings.listeners.FeedbackFocusListener
import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.FeedbackFragmentBase as Hilt_FeedbackFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias FeedbackFragmentBase = cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.Hilt_FeedbackFragment<ViewDataBinding, ViewModel>

class FeedbackFragment : Hilt_FeedbackFragment(R.layout.fragment_feedback) {

    // Created lazily on first read and scoped to this fragment; the base reaches it only through
    // viewModel.
    private val viewModelDelegate: SettingsViewModel by viewModels()

    override val viewModel: ViewModel get() {
        return viewModelDelegate
    }

    override fun addEvents(binding: ViewDataBinding) {
        binding as InputBaseBinding
        binding.imageBack.setOnClickAction {
            navController.navigateUp()
        }

        binding.buttonSubmit.setOnClickAction {
            // Read before navigating away; an empty field is still logged, with an empty message.
            val message = binding.input.text.toString()
            analyticsManager.logEvent("feedback", bundleOf("message" to message))
            navController.navigateUp()
        }

        binding.input.onFocusChangeListener = FeedbackFocusListener(binding)

        binding.input.setOnEditorActionListener(FeedbackEditorActionListener.INSTANCE)
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        binding as InputBaseBinding

        // Colors the first character of the title
        binding.title.text = SpannableString(getString(R.string.feedback_info_title))
            .apply {
                // The range 0 to 1 needs a title at least one character long; being exclusive on
                // both ends, text added beside it stays untinted.
                setSpan(
                    ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.color_secondary, null)),
                    0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
    }
}
