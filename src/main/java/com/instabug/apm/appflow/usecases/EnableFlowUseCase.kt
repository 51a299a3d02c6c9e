package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.configuration.AppFlowConfig
import com.instabug.apm.appflow.handler.AppFlowEventHandler

internal class EnableFlowUseCase(
    private val handler: AppFlowEventHandler,
    private val configuration: AppFlowConfig
) :
    UseCase<Unit, Unit> {
    override fun invoke(input: Unit) {
        handler.takeIf { configuration.enabled }
            ?.updateFlag(1, true)
    }
}
