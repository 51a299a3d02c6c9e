package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.handler.AppFlowEventHandler
import com.instabug.apm.appflow.log.AppFlowLogWriter
import com.instabug.apm.appflow.validate.SanitizationUtils
import com.instabug.apm.appflow.validate.ValidationUtils
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.model.AppEvent
import com.instabug.apm.model.EventMapper
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.apm.sanitization.SanitizationHandler

internal class FlowEventUseCase(
    private val handler: AppFlowEventHandler,
    private val logger: InternalLogger,
    private val validator: SanitizationHandler<Unit>,
    private val sanitizer: SanitizationHandler<String?>,
    private val rawSanitizer: Sanitizer<String?>,
    private val timerPhase: UseCase<Long, Boolean?>,
) : UseCase<AppEvent<String?>, Unit> {
    override fun invoke(input: AppEvent<String?>) {
        takeIf { isEnabled() }
            ?.let { input.takeIf { ValidationUtils.isValidModel(sanitizer, it) } }
            ?.let { SanitizationUtils.sanitizeModel(rawSanitizer, it) }
            ?.let { EventMapper.map(it) }
            ?.takeIf { !it.shouldLogFlow(input.payload) }
            ?.let { checkFlowEvent(it) }
            ?.takeIf { !it }
            ?.let { input.payload?.logMessage() }
    }

    private fun AppEvent<String>.shouldLogFlow(tag: String?): Boolean =
        (timerPhase(timing.timeStampMillis) == true)
            .also {
                if (it) tag.logMessage()
            }

    private fun String?.logMessage() = takeIf { it != null }
        ?.run {
            AppFlowLogWriter.logFlow(logger, this)
        }


    private fun isEnabled() = validator.isValid(Unit)

    private fun checkFlowEvent(event: AppEvent<String>) =
        handler.setTimestamp(
            event.payload,
            event.timing.microTime
        )

}
