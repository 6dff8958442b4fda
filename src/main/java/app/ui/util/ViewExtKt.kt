package app.ui.util

import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.swipe.PositionCallback
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.custom.recyclerview.SnapScrollListener
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import y0.y.c.i0
import z0.c.a.k.s.c.i
import z0.c.a.k.s.c.k
import z0.c.a.k.s.c.w
import z0.f.b.d.z.o
import z0.f.b.d.z.p

fun MotionLayout.addTransitionCompletedListener(execute: (Int) -> Unit) {
    addTransitionListener(object : MotionLayout.TransitionListener {
        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
        }

        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        }

        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            execute(currentId)
        }
    })
}

/**
 * Larger scrollMillisPerInch values give a slower scroll. A position that the scroller rejects
 * with IllegalArgumentException is ignored, and no scroll happens.
 */
fun RecyclerView.smoothScrollToPosition(
    position: Int,
    scrollMillisPerInch: Float = 200F
) {
    // 创建自定义的 LinearSmoothScroller
    val smoothScroller: RecyclerView.SmoothScroller =
        TimedSmoothScroller(scrollMillisPerInch, this@smoothScrollToPosition.context)
    // 设置目标位置。这个目标位置指的是想要视图滚动到哪个位置。
    try {
        smoothScroller.targetPosition = position
        // 开始平滑滚动到目标位置
        layoutManager?.startSmoothScroll(smoothScroller)
    } catch (e: IllegalArgumentException) {
        // The scroll request is dropped on an invalid argument
    }
}

fun ImageView.loadBitmap(bitmap: Bitmap, cornerRadiusRes: Int, placeholderRes: Int) {
    val options = z0.c.a.o.g()

    // A value of 0 for cornerRadiusRes means no rounded corners are applied.
    if (cornerRadiusRes != 0) {
        options.u(
            i(),
            w(resources.getDimension(cornerRadiusRes).toInt())
        )
    } else {
        options.s(k.c, i())
    }
    z0.c.a.b.d(context)
        .n(bitmap)
        .a(options)
        .j(width, height)
        .g(placeholderRes)
        .C(this)
}

fun ImageView.loadUrl(url: String, cornerRadiusRes: Int = 0, placeholderRes: Int = 0) {
    val options = z0.c.a.o.g()

    if (cornerRadiusRes != 0) {
        options.u(
            i(),
            w(resources.getDimension(cornerRadiusRes).toInt())
        )
    } else {
        options.s(k.c, i())
    }
    z0.c.a.b.d(context)
        .g()
        .D(url)
        .a(options)
        .j(width, height)
        .g(placeholderRes)
        .C(this)
}

var lastShownTime = 0L

fun View.showSnackbar(
    msg: String,
    duration: Int = BaseTransientBottomBar.LENGTH_SHORT,
    actionText: CharSequence? = null,
    action: (View) -> Unit
) {
    var parent: View? = this
    var parentView: ViewGroup? = null
    // Walks up from this view and keeps the first CoordinatorLayout. Otherwise it keeps the
    // outermost FrameLayout reached, and stops at the content frame.
    do {
        if (parent is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            parentView = parent
            break
        } else if (parent is FrameLayout) {
            if (parent.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                parentView = parent
                break
            }

            // It's not the content view but we'll use it as our fallback
            parentView = parent
        }

        if (parent != null) {
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            val p = parent.parent
            // A parent that is not a View, such as the view root, ends the walk.
            parent = if (p is View) p as View else null
        }
    } while (parent != null)
    if (parentView == null) {
        // Only reached when no CoordinatorLayout or FrameLayout exists anywhere up the chain.
        throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
    }
    val context = parentView.context

    val inflater = LayoutInflater.from(context)

    val tempTypedValue = context.obtainStyledAttributes(Snackbar.r)

    // An index of -1 means the theme does not define the style, and that decides which layout is
    // inflated.
    val snackbarStyleResId = tempTypedValue.getResourceId(
        0,
        -1
    )

    val snackbarContentStyleResId = tempTypedValue.getResourceId(
        1,
        -1
    )

    // The TypedArray must be recycled after both reads and before it is dropped.
    tempTypedValue.recycle()

    val  hasSnackbarStyle = snackbarStyleResId != -1 && snackbarContentStyleResId != -1
    // Use the Material layout only when both styled attributes resolve
    val layoutId = if (hasSnackbarStyle) R.layout.mtrl_layout_snackbar_include else R.layout.design_layout_snackbar_include
    val content = inflater.inflate(layoutId, parentView, false) as SnackbarContentLayout
    val headerView: View = content
    val footerView: View = content
    // Both the header and footer arguments receive the same inflated content layout.
    val view = Snackbar(context, parentView, headerView, footerView)
    val viewContent = view.f.getChildAt(0) as SnackbarContentLayout
    val messageView: TextView = viewContent.messageView
    messageView.text = msg
    view.h = duration
    // Bind the action (if provided)
    if (actionText != null) {
        val listener = SnackbarActionListener(action, this)
        val viewActionView = view.f.getChildAt(0) as SnackbarContentLayout
        val actionView: TextView = viewActionView.actionView
        // Passing an empty actionText hides the action and clears its listener, while passing null
        // leaves the action untouched.
        if (!TextUtils.isEmpty(actionText)) {
            view.t = true
            actionView.visibility = View.VISIBLE
            actionView.text = actionText
            actionView.setOnClickListener(o(view, listener))
        } else {
            actionView.visibility = View.GONE
            actionView.setOnClickListener(null)
            view.t = false
        }
    }
    val manager = p.b()
    val currentDuration = view.i()
    val delegate = view.q

    // Every access to the shared manager state is guarded by its lock. If this delegate is already
    // showing, its duration is refreshed and its timeout is re-armed.
    synchronized(manager.b) {
        if(manager.c(delegate)) {
            val record = manager.d
            record.b = currentDuration
            manager.c.removeCallbacksAndMessages(record)
            manager.g(manager.d)
        } else {
            when {
                // A delegate that is already queued as next only has its duration updated. Any
                // other delegate replaces the queued record.
                manager.d(delegate) -> {
                    manager.e.b = currentDuration
                }
                else -> {
                    manager.e = p.c(currentDuration, delegate)
                }
            }
            val current = manager.d
            // When the current record is busy, the new one stays queued. Otherwise the current
            // record is cleared and the queued one is shown.
            if (current != null && manager.a(current, 4)) {

            } else {
                manager.d = null
                manager.h()
            }
        }
    }
}

fun View.showSnackbar(
    msgId: Int,
    duration: Int = BaseTransientBottomBar.LENGTH_SHORT
) {
    showSnackbar(context.getString(msgId), duration)
}

fun View.showSnackbar(msg: String, duration: Int = BaseTransientBottomBar.LENGTH_SHORT) {
    // No action text is passed, so the action block is never bound.
    showSnackbar(msg, duration, null) {}
}

fun RecyclerView.attachSnapHelper(
    snapHelper: i0,
    behavior: SnapScrollListener.Behavior,
    onSnapPositionChangeListener: PositionCallback
) {
    // The snap helper is attached before the scroll listener so that snap positions can be
    // resolved from the first scroll.
    snapHelper.a(this)
    addOnScrollListener(
        SnapScrollListener(
            snapHelper = snapHelper,
            behavior = behavior,
            onSnapPositionChangeListener = onSnapPositionChangeListener
        )
    )
}

/**
 * Returns NO_POSITION when there is no layout manager or no snap view.
 */
fun i0.findSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = d(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.T(snapView)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.setOnClickAction(execute: (View) -> Unit) {
    setOnClickListener(ViewClickListener(execute, this))
}

fun i0.scrollToSnapPosition(
    recyclerView: RecyclerView,
    position: Int
) {

    // Throws ClassCastException unless the layout manager is a LinearLayoutManager.
    val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
    layoutManager.P0(position)
    // Wait for the next pre-draw so the view at the position has been laid out
    recyclerView.doOnPreDraw {
        val snapViewAtPosition = layoutManager.v(position)
        snapViewAtPosition?.let {
            val snapDistance = b(
                layoutManager,
                it
            )
            snapDistance?.let {
                // Offsets the position by the negated snap distance so that the item ends at the
                // snapped spot. For example, a snap distance of 40 gives an offset of -40.
                layoutManager.G1(position, -snapDistance[0])
            }
        }
    }
}
