package com.instabug.library.screenshot.instacapture

import com.instabug.library.interactionstracking.IBGUINode

internal class CompositeNodeFilter(
    filters: Collection<NodeFilter>,
) : NodeFilter {

    private val filters = filters.toMutableSet()

    override fun accepts(node: IBGUINode): Boolean {
        if (filters.isEmpty()) {
            return false
        }

        return filters.any { filter ->
            filter.accepts(node)
        }
    }
}
