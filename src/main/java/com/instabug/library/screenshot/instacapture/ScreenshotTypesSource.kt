package com.instabug.library.screenshot.instacapture

/** The kinds of views that the app asked to mask in screenshots, as node filters. */
internal interface ScreenshotTypesSource {
    val modes: List<NodeFilter>

    fun updateModes(vararg types: Int)
}
