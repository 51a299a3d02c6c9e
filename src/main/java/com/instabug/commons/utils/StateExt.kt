@file:JvmName("StateExtKt")

package com.instabug.commons.utils

import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.model.State
import com.instabug.library.screenshot.analytics.ScreenShotAnalyticsMapper

/** Puts the screenshots' analytics collected so far on the report's state (as JSON). */
fun State.updateScreenShotAnalytics() {
    runCatching {
        val analytics = CoreServiceLocator.getCommonAnalyticsCollector().getAnalytics()
        screenShotAnalytics = ScreenShotAnalyticsMapper().map(analytics).toString()
    }
}
