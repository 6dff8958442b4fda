package app.ui.util

import android.view.View

/**
 * Runs a snackbar's action with the view the snackbar was shown from.
 */
class SnackbarActionListener(private val action: (View) -> Unit, private val view: View) : View.OnClickListener {
    /**
     * The clicked view v is ignored, and the action always gets the stored view.
     */
    override fun onClick(v: View?) {
        action(view)
    }
}
