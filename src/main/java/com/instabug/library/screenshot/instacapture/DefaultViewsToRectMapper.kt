package com.instabug.library.screenshot.instacapture

import android.graphics.Rect
import android.view.View

object DefaultViewsToRectMapper : ViewBoundsProvider {
    private fun toScreenRect(view: View): Rect {
        val visibleRect = getVisibleRect(view)
        val location = IntArray(2)

        // Top and left have to be relative to the screen, not to the view's parent.
        view.getLocationOnScreen(location)
        visibleRect.top += location[1]
        visibleRect.bottom =
            visibleRect.top + view.height
        visibleRect.left += location[0]
        visibleRect.right =
            visibleRect.left + view.width

        return visibleRect
    }

    private fun getVisibleRect(view: View) =
        view.takeIf { it.visibility == View.VISIBLE && it.rootView.parent != null }
            ?.let {
                val rect = Rect()
                if (!it.getGlobalVisibleRect(rect)) rect else null
            } ?: Rect()

    override fun getBounds(view: View): Rect {
        return toScreenRect(view)
    }
}
