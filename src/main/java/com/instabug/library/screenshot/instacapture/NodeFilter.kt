package com.instabug.library.screenshot.instacapture

import com.instabug.library.interactionstracking.IBGUINode

/** Picks the UI nodes whose bounds a screenshot covers. */
fun interface NodeFilter {

    fun accepts(node: IBGUINode): Boolean

    companion object {
        @JvmField
        val factory: NodeFilterFactory = NodeFilterFactory
    }
}

/**
 * Makes the filter for a filter code (the codes of [ViewFilterFactory]: 2 private, 3 edit text, 4 text, 5 media):
 * it accepts the nodes of that kind.
 */
object NodeFilterFactory {
    fun create(code: Int): NodeFilter? = when (code) {
        2 -> PrivateNodeFilter.INSTANCE
        in 3..5 -> NodeFilter { node -> node.type and (1 shl (code - 2)) != 0 }
        else -> null
    }
}
