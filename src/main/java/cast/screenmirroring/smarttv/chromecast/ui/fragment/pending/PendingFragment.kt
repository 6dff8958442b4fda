/*
 * Shows a string resource with its start, up to the first word after its first line break, drawn
 * in the secondary color, plus a back image that navigates up. The view model comes from the
 * viewModels delegate and reaches the base class through the overridden viewModel property.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.pending

import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.ui.binding.MotionBaseBinding2
import app.main.core.common.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.fragment.pending.PendingFragmentBase as Hilt_PendingFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias PendingFragmentBase = cast.screenmirroring.smarttv.chromecast.ui.fragment.pending.Hilt_PendingFragment<ViewDataBinding, ViewModel>

class PendingFragment : Hilt_PendingFragment(R.layout.fragment_pending) {

    private val pendingViewModel: PendingViewModel by viewModels()

    override fun onBindingCreated(binding: ViewDataBinding) {
        // Casts so the views below can be reached; a layout giving another binding type throws a
        // cast exception here.
        binding as MotionBaseBinding2
        
        // Setup SpannableString with custom styles
        val messageText = getString(R.string.message_feature_coming_soon)
        val spannableString = SpannableString(messageText)

        val titleStart = 0
        val firstNewLine = messageText.substringBefore("\n").length
        // For "Soon\nNew stuff", firstNewLine is 4 and the first space after the break is at 3, so
        // the end is 3 + 4 + 1 = 8: "Soon\nNew" is colored. With no space after the break, the end
        // is 4 and only the first line is colored.
        val secondNewLine = messageText.substringAfter("\n").indexOf(' ') + firstNewLine + 1

        spannableString.setSpan(
            ForegroundColorSpan(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    resources.getColor(R.color.color_secondary, null)
                } else resources.getColor(R.color.color_secondary)
            ),
            titleStart, secondNewLine, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        binding.messageText.text = spannableString
        
    }

    override fun addEvents(binding: ViewDataBinding) {
        binding as MotionBaseBinding2

        binding.imageBack.setOnClickAction {
            navController.navigateUp()
        }

    }

    override val viewModel: ViewModel get() {
        return pendingViewModel
    }

    companion object {
        const val defaultIndex = 0
    }
}
