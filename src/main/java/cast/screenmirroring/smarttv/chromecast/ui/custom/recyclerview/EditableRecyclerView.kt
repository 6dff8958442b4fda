/*
 * Records where each touch lands and later turns that point into the list item or adapter position
 * under it. While attached, the view registers itself as its own item touch listener, so
 * onInterceptTouchEvent stores the coordinates of every event. getItemClicked and
 * getItemPositionClicked read those stored coordinates, so they describe the most recent touch.
 */
package cast.screenmirroring.smarttv.chromecast.ui.custom.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import cast.screenmirroring.smarttv.chromecast.ui.adapter.BaseAdapter

class EditableRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0), RecyclerView.OnItemTouchListener {

    private var touchX = 0F
    private var touchY = 0F

    /**
     * Returns null if there is no adapter, no child under the last touch, or a position outside
     * currentList. The adapter must be a BaseAdapter.
     */
    fun <T> getItemClicked(): T? {
        if (adapter == null) return null

        val child = findChildViewUnder(touchX, touchY) ?: return null
        val position = getChildAdapterPosition(child)

        return with(adapter as BaseAdapter<*, *>) {
            // The range check also catches NO_POSITION (-1), which is reported for views that are
            // being removed.
            if (position in 0 until currentList.size) currentList[position] as T else null
        }
    }

    fun getItemPositionClicked(): Int {
        // Returns -1 when nothing lies under the point.
        val child = findChildViewUnder(touchX, touchY) ?: return -1
        return getChildAdapterPosition(child)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        touchX = event.x
        touchY = event.y
        // Returning false leaves the event to children and scrolling.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnItemTouchListener(this)
    }

    override fun onDetachedFromWindow() {
        removeOnItemTouchListener(this)
        super.onDetachedFromWindow()
    }
}
