package com.instabug.library.interactionstracking

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.instabug.library.screenshot.instacapture.ViewFilter

/**
 * The platform views' node layer: each node stands for a view; its kinds are the screenshot view filters that
 * accept it (bit `1 shl (code - 2)` for filter code `code`: private, edit text, text, media).
 */
object ViewUINodeTransformer : UINodeTransformer {

    private val FILTER_CODES = 2..5

    override fun transform(view: View): IBGUINode = ViewNode(view)

    private class ViewNode(private val view: View) : IBGUINode {

        override val type: Int by lazy {
            FILTER_CODES.fold(0) { flags, code ->
                val filter = ViewFilter.FILTER_FACTORY.getFilter(code)
                if (filter != null && filter.accepts(view)) flags or (1 shl (code - 2)) else flags
            }
        }

        override val isPrivate: Boolean
            get() = type and 1 != 0

        override val childCount: Int
            get() = (view as? ViewGroup)?.childCount ?: 0

        override fun getChildAt(index: Int): IBGUINode? =
            (view as? ViewGroup)?.getChildAt(index)?.let { ViewNode(it) }

        override fun asRect(): Rect? =
            Rect().takeIf { view.isShown && view.getGlobalVisibleRect(it) }

        override fun isIBGComponent(ignoredViewsIds: IntArray): Boolean =
            view.id != View.NO_ID && ignoredViewsIds.contains(view.id)
    }
}
