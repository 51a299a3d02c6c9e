package sdk.pendo.io.util

import android.graphics.Rect
import android.view.View
import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView

/** Whether the view is shown with more than [visibilityPercent] percent of its area on screen. */
fun View.isViewVisibleInRect(visibilityPercent: Int): Boolean = ViewHelper.isViewVisibleInRect(this, visibilityPercent)

/** The view's bounds in screen coordinates. */
fun View.getScreenRect(): Rect {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Rect(location[0], location[1], location[0] + width, location[1] + height)
}

/** Whether a tap on the view does something: clickable, long-clickable or with a click listener. */
fun View.isViewClickable(): Boolean = isClickable || isLongClickable || hasOnClickListeners()

/** Whether the view is a scrolling list of rows (a list, grid or recycler view). */
fun isListView(view: View): Boolean = view is AbsListView || view is RecyclerView
