package app.main.cast.core.util

import android.view.View
import app.ui.util.setOnClickAction as setClickAction

// The click helper of app.ui.util under the package this app's screens import it from.

fun View.setOnClickAction(execute: (View) -> Unit) = setClickAction(execute)
