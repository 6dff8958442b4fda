package app.ui.util

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls one inch of content in msPerInch milliseconds, whatever the screen density.
 */
class TimedSmoothScroller(private val msPerInch: Float, context: Context) : LinearSmoothScroller(context) {
    /**
     * Each pixel takes msPerInch / dpi ms: 25f at 420 dpi is about 0.0595 ms, so 420 px take 25
     * ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        msPerInch / displayMetrics.densityDpi
}
