package com.instabug.library.interactionstracking

import android.graphics.Rect

/**
 * One node of the shown UI tree, as the screenshot's view-tree capture walks it: its kinds (a bit set), whether it
 * is marked private, its place in its window and its children.
 */
interface IBGUINode {

    /** The kinds of the node, one bit each (see [UINodeTransformer]). */
    val type: Int

    val isPrivate: Boolean

    val childCount: Int

    fun getChildAt(index: Int): IBGUINode?

    /** The node's visible bounds in its window, or null when nothing of it is shown. */
    fun asRect(): Rect?

    /** Whether the node is one of the SDK's own views (one of [ignoredViewsIds]). */
    fun isIBGComponent(ignoredViewsIds: IntArray): Boolean
}
