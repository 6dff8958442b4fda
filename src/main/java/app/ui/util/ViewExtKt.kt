@file:JvmName("ViewExtKt")

package app.ui.util

import android.app.Activity
import android.content.Context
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
import androidx.recyclerview.widget.SnapHelper
import app.recycler.swipe.PositionCallback
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.custom.recyclerview.SnapScrollListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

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

/** smoothScrollToPosition(position, scrollMillisPerInch) under the name the screens call it by. */
fun RecyclerView.smoothScrollToItem(position: Int, scrollMillisPerInch: Float = 200F) =
    smoothScrollToPosition(position, scrollMillisPerInch)

fun ImageView.loadBitmap(bitmap: Bitmap?, cornerRadiusRes: Int, placeholderRes: Int) {
    val options = RequestOptions()

    // A value of 0 for cornerRadiusRes means no rounded corners are applied.
    if (cornerRadiusRes != 0) {
        options.transform(
            CenterCrop(),
            RoundedCorners(resources.getDimension(cornerRadiusRes).toInt())
        )
    } else {
        options.centerCrop()
    }
    Glide.with(context)
        .load(bitmap)
        .apply(options)
        .override(width, height)
        .placeholder(placeholderRes)
        .into(this)
}

fun ImageView.loadUrl(url: String?, cornerRadiusRes: Int = 0, placeholderRes: Int = 0) {
    val options = RequestOptions()

    if (cornerRadiusRes != 0) {
        options.transform(
            CenterCrop(),
            RoundedCorners(resources.getDimension(cornerRadiusRes).toInt())
        )
    } else {
        options.centerCrop()
    }
    Glide.with(context)
        .asDrawable()
        .load(url)
        .apply(options)
        .override(width, height)
        .placeholder(placeholderRes)
        .into(this)
}

/**
 * loadUrl as the Java callers reach it with default arguments: a set bit in mask (2 the corner
 * radius, 4 the placeholder) takes that argument's default instead of the value given.
 */
fun ImageView.loadUrlWithDefaults(url: String?, cornerRadiusRes: Int, placeholderRes: Int, mask: Int) =
    loadUrl(url ?: "", if (mask and 2 != 0) 0 else cornerRadiusRes, if (mask and 4 != 0) 0 else placeholderRes)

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

    val tempTypedValue = context.obtainStyledAttributes(intArrayOf(R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle))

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
    val viewContent = (view.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
    val messageView: TextView = viewContent.messageView
    messageView.text = msg
    view.duration = duration
    // Bind the action (if provided)
    if (actionText != null) {
        val listener = SnackbarActionListener(action, this)
        val viewActionView = (view.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
        val actionView: TextView = viewActionView.actionView
        // Passing an empty actionText hides the action and clears its listener, while passing null
        // leaves the action untouched.
        if (!TextUtils.isEmpty(actionText)) {
            view.setAction(actionText, listener)
            actionView.visibility = View.VISIBLE
            actionView.text = actionText
        } else {
            actionView.visibility = View.GONE
            actionView.setOnClickListener(null)
            view.setAction(actionText, null)
        }
    }
    // show() hands the bar to the shared SnackbarManager.
    // Every access to the shared manager state is guarded by its lock. If this delegate is already
    // showing, its duration is refreshed and its timeout is re-armed.
    // A delegate that is already queued as next only has its duration updated. Any
    // other delegate replaces the queued record.
    // When the current record is busy, the new one stays queued. Otherwise the current
    // record is cleared and the queued one is shown.
    view.show()
}

/**
 * The library's own constructor of a Snackbar around a content layout inflated by the caller (the one
 * Snackbar.make uses after inflating; it is not public). The content is also its ContentViewCallback.
 */
private fun Snackbar(context: Context, parent: ViewGroup, content: View, contentViewCallback: View): Snackbar =
    Snackbar::class.java.getDeclaredConstructor(
        Context::class.java, ViewGroup::class.java, View::class.java, ContentViewCallback::class.java
    ).apply { isAccessible = true }.newInstance(context, parent, content, contentViewCallback as ContentViewCallback)

fun View.showSnackbar(
    msgId: Int,
    duration: Int = BaseTransientBottomBar.LENGTH_SHORT
) {
    showSnackbar(context.getString(msgId), duration)
}

/** showSnackbar(msgId) under the name the screens call it by. */
fun View.showSnackbarFromRes(msgId: Int, duration: Int = BaseTransientBottomBar.LENGTH_SHORT) =
    showSnackbar(msgId, duration)

fun View.showSnackbar(msg: String, duration: Int = BaseTransientBottomBar.LENGTH_SHORT) {
    // No action text is passed, so the action block is never bound.
    showSnackbar(msg, duration, null) {}
}

fun RecyclerView.attachSnapHelper(
    snapHelper: SnapHelper,
    behavior: SnapScrollListener.Behavior,
    onSnapPositionChangeListener: PositionCallback
) {
    // The snap helper is attached before the scroll listener so that snap positions can be
    // resolved from the first scroll.
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(
        SnapScrollListener(
            snapHelper = snapHelper,
            behavior = behavior,
            onSnapPositionChangeListener = onSnapPositionChangeListener
        )
    )
}

/** SnapScrollListener's constructor under the parameter names attachSnapHelper gives. */
private fun SnapScrollListener(
    snapHelper: SnapHelper,
    behavior: SnapScrollListener.Behavior,
    onSnapPositionChangeListener: PositionCallback
) = SnapScrollListener(snapHelper, behavior, onSnapPositionChangeListener as PositionCallback?)

/**
 * Returns NO_POSITION when there is no layout manager or no snap view.
 */
fun SnapHelper.findSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.setOnClickAction(execute: (View) -> Unit) {
    setOnClickListener(ViewClickListener(execute, this))
}

fun SnapHelper.scrollToSnapPosition(
    recyclerView: RecyclerView,
    position: Int
) {

    // Throws ClassCastException unless the layout manager is a LinearLayoutManager.
    val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
    layoutManager.scrollToPosition(position)
    // Wait for the next pre-draw so the view at the position has been laid out
    recyclerView.doOnPreDraw {
        val snapViewAtPosition = layoutManager.findViewByPosition(position)
        snapViewAtPosition?.let {
            val snapDistance = calculateDistanceToFinalSnap(
                layoutManager,
                it
            )
            snapDistance?.let {
                // Offsets the position by the negated snap distance so that the item ends at the
                // snapped spot. For example, a snap distance of 40 gives an offset of -40.
                layoutManager.scrollToPositionWithOffset(position, -snapDistance[0])
            }
        }
    }
}
