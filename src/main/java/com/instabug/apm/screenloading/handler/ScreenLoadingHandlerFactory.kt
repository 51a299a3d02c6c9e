package com.instabug.apm.screenloading.handler

import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.di.CoreServiceLocator
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.screenloading.repo.ScreenLoadingRepository
import com.instabug.library.factory.ParameterizedFactory
import java.util.concurrent.Executor

internal class ScreenLoadingHandlerFactory(
    private val executor: Executor,
    private val coreServiceLocator: CoreServiceLocator,
    private val configurationProvider: ApmConfiguration,
    private val logger: InternalLogger
) : ParameterizedFactory<ScreenLoadingRepository, ScreenLoadingHandler> {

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
