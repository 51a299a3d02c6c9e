package com.instabug.apm.screenloading.handler

import com.instabug.apm.configuration.ApmConfiguration
import android.os.Handler
import com.instabug.apm.di.Provider
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.screenloading.repo.ScreenLoadingRepository
import com.instabug.library.factory.ParameterizedFactory
import java.util.concurrent.Executor

internal class ScreenLoadingHandlerFactory(
    private val executor: Executor,
    private val coreServiceLocator: Provider<Handler>,
    private val configurationProvider: ApmConfiguration,
    private val logger: InternalLogger
) : ParameterizedFactory<ScreenLoadingHandler, ScreenLoadingRepository> {

    override fun create(repository: ScreenLoadingRepository): ScreenLoadingHandler {
        return ScreenLoadingHandler(
            executor,
            coreServiceLocator,
            configurationProvider,
            repository,
            logger
        )
    }
}
