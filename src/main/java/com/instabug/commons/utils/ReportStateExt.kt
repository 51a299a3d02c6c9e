@file:JvmName("ReportStateExtKt")

package com.instabug.commons.utils

import com.instabug.commons.di.CommonsLocator
import com.instabug.library.SpansCacheDirectory
import com.instabug.library.model.State
import java.io.File

/** Brings a kept report state up to the data the SDK collected for it: the visual user steps taken. */
fun State?.modifyWithHubData() {
    this?.updateVisualUserSteps()
}

/**
 * Drops the state's repro steps when they aren't captured for the feature of [reproProxyAuthId] (the repro
 * proxy evaluates the features' configurations).
 */
fun State?.dropReproStepsIfNeeded(reproProxyAuthId: Int) {
    if (this != null && !CommonsLocator.reproProxy.isReproStepsCapturingEnabled()) clearUserSteps()
}

/** The repro screenshots' folder for the state's report, when screenshots are captured for [reproProxyAuthId]. */
fun State.getScreenshotsDir(spansCacheDirectory: SpansCacheDirectory, reproProxyAuthId: Int): File? =
    if (CommonsLocator.reproProxy.isReproScreenshotsCapturingEnabled()) {
        spansCacheDirectory.currentSpanDirectory
    } else {
        null
    }
