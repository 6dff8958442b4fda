/*
 * Extension functions that forward each call, with its arguments unchanged, to the app.ui.util
 * function imported under an alias, and return its result.
 */
package cast.screenmirroring.smarttv.chromecast.utils

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.recycler.swipe.PositionCallback
import cast.screenmirroring.smarttv.chromecast.ui.custom.recyclerview.SnapScrollListener
import app.ui.util.addTransitionCompletedListener as onTransitionCompleted
import app.ui.util.attachSnapHelper as attachSnap
import app.ui.util.scrollToSnapPosition as scrollToSnap
import app.ui.util.setOnClickAction as setClickAction
import app.ui.util.smoothScrollToItem as smoothScrollTo

// The view helpers of app.ui.util under the package the player screens import them from.

fun View.setOnClickAction(execute: (View) -> Unit) = setClickAction(execute)

fun MotionLayout.addTransitionCompletedListener(execute: (Int) -> Unit) = onTransitionCompleted(execute)

/**
 * The snap behavior and the position callback are passed through as given; how they are used is
 * decided in app.ui.util.
 */
fun RecyclerView.attachSnapHelper(snapHelper: SnapHelper, behavior: SnapScrollListener.Behavior, callback: PositionCallback) =
    attachSnap(snapHelper, behavior, callback)

/**
 * The RecyclerView is an argument here because the receiver is the SnapHelper.
 */
fun SnapHelper.scrollToSnapPosition(recyclerView: RecyclerView, position: Int) = scrollToSnap(recyclerView, position)

/**
 * smoothScrollToItem and smoothSnapToPosition below both call the same aliased smoothScrollToItem.
 */
fun RecyclerView.smoothScrollToItem(position: Int) = smoothScrollTo(position)

// Scrolls smoothly to the item, which the snap helper then settles on.
fun RecyclerView.smoothSnapToPosition(position: Int) = smoothScrollTo(position)
