package com.instabug.library.instacapture.screenshot

/** The kind of a root view's window: its window type (1 is the activity's own window). */
object RootViewTypeResolver {
    @JvmStatic
    fun resolveType(info: RootViewInfo): Int = info.layoutParams.type
}
