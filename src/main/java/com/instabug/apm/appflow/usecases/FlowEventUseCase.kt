package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.handler.AppFlowEventHandler
import com.instabug.apm.appflow.log.AppFlowLogWriter
import com.instabug.apm.appflow.validate.isValidModel
import com.instabug.apm.appflow.validate.sanitizeModel
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.model.AppEvent
import com.instabug.apm.model.EventMapper
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.apm.sanitization.SanitizationHandler

internal class FlowEventUseCase(
    private val handler: AppFlowEventHandler,
    private val logger: InternalLogger,
    private val validator: SanitizationHandler<Unit>,
    private val sanitizer: SanitizationHandler<AppEvent<String?>>,
    private val rawSanitizer: Sanitizer,
    private val timerPhase: UseCase<Long, Boolean?>,
) : UseCase<AppEvent<String?>, Unit> {
    override fun invoke(input: AppEvent<String?>) {
        takeIf { isEnabled() }
            ?.let { input.takeIf { sanitizer.isValidModel(it) } }
            ?.let { rawSanitizer.sanitizeModel(it) }
            ?.let { EventMapper.map(it) }
            ?.takeIf { !it.shouldLogFlow(input.category) }
            ?.let { checkFlowEvent(it) }
            ?.takeIf { !it }
            ?.let { input.category?.logMessage() }
    }

    private fun AppEvent<String?>.shouldLogFlow(tag: String?): Boolean =
        (timerPhase(timeCapture.timeStampMillis) == true)
            .also {
                if (it) tag.logMessage()
            }

    private fun String?.logMessage() = takeIf { it != null }
        ?.run {
            AppFlowLogWriter.logFlow(logger, this)
        }


    private fun isEnabled() = validator.isValid(Unit)

    private fun checkFlowEvent(event: AppEvent<String?>) =
        handler.setTimestamp(
            event.category,
            event.timeCapture.microTime
        )

}
