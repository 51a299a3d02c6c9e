package com.instabug.apm.screenloading.repo

import com.instabug.apm.handler.uitrace.uiloading.UiLoadingHandler

internal data class ScreenLoadingEntry(
    val uiLoadingHandler: UiLoadingHandler,
    var startTime: Long,
)
