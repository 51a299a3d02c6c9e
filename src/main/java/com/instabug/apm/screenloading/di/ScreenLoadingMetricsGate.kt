package com.instabug.apm.screenloading.di

import com.instabug.apm.di.Provider
import com.instabug.apm.screenloading.handler.ScreenLoadingUiTraceHandler

/** Gives the screen loading manager a new screen loading handler. */
internal class ScreenLoadingMetricsGate : Provider<ScreenLoadingUiTraceHandler> {
    override fun invoke(): ScreenLoadingUiTraceHandler = ScreenLoadingModule.createHandler()
}
