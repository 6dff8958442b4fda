package app.cast.mirror.core.util

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import app.ui.util.addTransitionCompletedListener as onTransitionCompleted
import app.ui.util.setOnClickAction as setClickAction

// The view helpers of app.ui.util under the package the intro and music screens import them from.

fun View.setOnClickAction(execute: (View) -> Unit) = setClickAction(execute)

/**
 * The aliased imports keep these forwarding calls apart from the functions of the same name
 * declared here.
 */
fun MotionLayout.addTransitionCompletedListener(execute: (Int) -> Unit) = onTransitionCompleted(execute)
