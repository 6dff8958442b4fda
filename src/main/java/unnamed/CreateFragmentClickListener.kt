/*
 * Handles two clicks on the channel create screen, with the roles of that and other swapped
 * between them. For id 0, that is the EditBaseBinding and other is the CreateFragment; for id 1 it
 * is the reverse. Any other id throws.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.binding.EditBaseBinding
import app.ui.util.hideKeyboard
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.CreateFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// File name: unnamed/CreateFragmentClickListener.kt
class CreateFragmentClickListener(val id: Int, val that: Any?, val other: Any?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when(id) {
            0 -> {
                // The keyboard is hidden from the binding's root before navigating, so it does not
                // stay open after the screen changes.
                val root = (that as EditBaseBinding).root
                root.hideKeyboard()
                (other as CreateFragment).navController.i()
            }
            1 -> {
                val fragment = that as CreateFragment
                val binding = other as EditBaseBinding
                // Running in the fragment's lifecycleScope means onStartButtonClick is cancelled
                // if the fragment is destroyed.
                fragment.lifecycleScope.launch(Dispatchers.c) { binding.onStartButtonClick() }
            }
            else -> throw NullPointerException()
        }
    }
}
