package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.handler.AppFlowEventHandler

internal class ClearFlowUseCase(
    private val handler: AppFlowEventHandler
) : UseCase<Unit, Unit> {
    override fun invoke(input: Unit) {
        handler.clear()
    }
}
