package com.instabug.apm.screenloading.repo

import com.instabug.apm.handler.uitrace.uiloading.UiLoadingTracker

internal data class ScreenLoadingEntry(
    val uiLoadingHandler: UiLoadingTracker,
    var startTime: Long,
)
