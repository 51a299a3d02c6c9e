package com.instabug.apm.screenloading.di

import com.instabug.apm.di.Provider
import com.instabug.apm.screenloading.handler.ScreenLoadingHandler
import com.instabug.apm.screenloading.repo.ScreenLoadingRepository
import com.instabug.library.factory.ParameterizedFactory

/** Gives the screen loading manager the page handlers' factory. */
internal class LoadingTimeCalculator : Provider<ParameterizedFactory<ScreenLoadingHandler, ScreenLoadingRepository>> {
    override fun invoke(): ParameterizedFactory<ScreenLoadingHandler, ScreenLoadingRepository> = ScreenLoadingModule.createHandlerFactory()
}
