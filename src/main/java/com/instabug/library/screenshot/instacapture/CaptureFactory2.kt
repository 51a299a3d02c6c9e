package com.instabug.library.screenshot.instacapture

import com.instabug.library.internal.servicelocator.CoreServiceLocator

object CaptureFactory2 {
    fun create(
        filter: ViewFilter = CoreServiceLocator.getComposedViewsFilter(),
        rectMapper: ViewBoundsProvider = CoreServiceLocator.getViewsToRectMapper(),
    ): AsyncCapture {
        return CaptureTask(filter, rectMapper)
    }
}
