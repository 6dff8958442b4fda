package app.ui.util

import android.view.View

/**
 * Click listener set by setOnClickAction: runs the action with the clicked view.
 */
class ViewClickListener(private val execute: (View) -> Unit, private val view: View) : View.OnClickListener {
    /**
     * The action always gets the view given at construction; v is not used.
     */
    override fun onClick(v: View?) {
        execute(view)
    }
}
