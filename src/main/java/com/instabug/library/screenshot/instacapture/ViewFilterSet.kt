package com.instabug.library.screenshot.instacapture

import android.view.View

class ViewFilterSet(collection: Collection<ViewFilter>) : ViewFilter {
    @JvmField
    val filters: MutableSet<ViewFilter> = collection.toMutableSet()

    override fun accepts(view: View): Boolean {
        return filters.any { it.accepts(view) }
    }
}
