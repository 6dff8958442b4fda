/*
 * Lays items out in a horizontal row and shrinks each one more the farther its center is from the
 * middle of the list. After each layout pass and each horizontal scroll, updateChildScales resets
 * the scale and translationX of every attached child. The translations pull neighbours toward each
 * other so the space freed by shrinking closes up. Extra layout space keeps children beyond the
 * edges laid out.
 */
package cast.screenmirroring.smarttv.chromecast.ui.custom.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class ScaleLayoutManager(
    context: Context,
    private val visibleRatio: Float = 0.9F,
    private val scaleReduction: Float = 0.15F,
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    private fun updateChildScales() {
        val centerX = width / 2f
        val radius = visibleRatio * centerX
        var carryOverGap = 0f
        for (prev in 0 until childCount) {
            val child = getChildAt(prev)!!
            val childCenter = (child.left + child.right) / 2f
            val d = Math.abs(childCenter - centerX)
            // For example, with width 1000, centerX is 500 and radius is 450. A child centered at
            // 725 has ratio 0.5, so its scale is 0.925. At width 300, its gap is -11.25.
            val ratio = (d / radius).coerceAtMost(1.0f)
            val scaleValue = 1.0f - ratio * scaleReduction
            child.scaleX = scaleValue
            child.scaleY = scaleValue
            val tooWide = childCenter > centerX
            val direction = if (tooWide) -1 else 1
            val gap = child.width * direction * (1 - scaleValue) / 2f
            child.translationX = carryOverGap + gap

            // A positive gap (left of center) also shifts the previous child by twice the gap. A
            // negative gap is doubled and carried into the next child's translation only.
            if (gap > 0 && prev >= 1) {
                val previous = getChildAt(prev - 1)!!
                previous.translationX = previous.translationX + 2 * gap
                carryOverGap = 0f
            } else if (gap < 0) {
                carryOverGap = gap * 2
            } else {
                carryOverGap = 0f
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        if (orientation == HORIZONTAL) {
            updateChildScales()
        }
        return scrolled
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // For example, with width 1000 and scaleReduction 0.15, this gives 1176 extra pixels.
        return (width / (1 - scaleReduction)).roundToInt()
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        updateChildScales()
    }
}
