package cast.screenmirroring.smarttv.chromecast.ui.custom.loopingviewpager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import ui.looping.AutoScrollTask
import ui.looping.LoopingPageListener

/**
 * ViewPager that can wrap around (with the edge copies of [ui.looping.LoopingPagerAdapter]) and
 * advance by itself every [interval] milliseconds while auto scroll is started.
 */
class LoopingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    @JvmField var isInfinite = true
    @JvmField var isAutoScroll = true
    /**
     * Delay in milliseconds, read each time startAutoScroll posts the runnable.
     */
    @JvmField var interval = 5000L
    @JvmField var isAutoScrollActive = false
    @JvmField var currentPagePosition = 0
    @JvmField var scrollState = SCROLL_STATE_IDLE
    /**
     * Uses the main looper, so the scroll runnable always runs on the UI thread.
     */
    @JvmField val autoScrollHandler = Handler(Looper.getMainLooper())
    @JvmField val autoScrollRunnable: Runnable = AutoScrollTask(this)

    /**
     * Called while scrolling with the real position (edge copies mapped) and the offset.
     */
    var onIndicatorProgress: ((Int, Float) -> Unit)? = null

    init {
        addOnPageChangeListener(LoopingPageListener(this))
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        // With the edge copies in place, the first real page is at 1.
        if (isInfinite && (adapter?.count ?: 0) > 1) {
            setCurrentItem(1, false)
        }
    }

    fun startAutoScroll() {
        isAutoScrollActive = true
        // Removing the pending post first stops a repeated start from queuing a second runnable.
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
        autoScrollHandler.postDelayed(autoScrollRunnable, interval)
    }

    fun stopAutoScroll() {
        // The flag is cleared before removal, so a runnable already underway can see that auto
        // scroll has stopped.
        isAutoScrollActive = false
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
    }

    companion object {
        const val stateFlags = 0
    }
}
