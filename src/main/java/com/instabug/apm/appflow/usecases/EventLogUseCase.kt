package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.configuration.AppFlowConfig
import com.instabug.apm.appflow.handler.AppFlowEventHandler
import com.instabug.apm.appflow.log.AppFlowLogWriter
import com.instabug.apm.appflow.model.FlowLabel
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.model.AppEvent
import com.instabug.apm.sanitization.SanitizationHandler
import com.instabug.apm.sanitization.Sanitizer

class EventLogUseCase(
    @JvmField val appFlowHandler: AppFlowEventHandler,
    @JvmField val logger: InternalLogger,
    @JvmField val primarySanitizer: SanitizationHandler<Unit>,
    @JvmField val secondarySanitizer: SanitizationHandler<Any?>,
    @JvmField val sanitizer: Sanitizer<Any?>,
    @JvmField val configuration: AppFlowConfig,
    @JvmField val backgroundCheck: UseCase<Long, Boolean?>,
) : UseCase<AppEvent<*>, Unit> {
    override fun invoke(input: AppEvent<*>) {
        process(input)
    }

    fun process(event: AppEvent<*>) {

        primarySanitizer.isValid(Unit)
            .takeIf { it }
            ?: return

        secondarySanitizer.isValid(event.payload)
            .takeIf { it }
            ?: return

        val sanitized = sanitizer.sanitize(event.payload) as FlowLabel? ?: return

        // original payload paired with its sanitized copy
        val labels: Pair<Any?, FlowLabel> = event.payload to sanitized

        val labelsData = if (checkTimestamp(event)) null else labels

        labelsData?.let { dispatch(it.first as FlowLabel, it.second) }
    }

    private fun dispatch(original: FlowLabel, label: FlowLabel) {
        val name = label.flowName ?: return
        val id   = label.flowId   ?: return
        val type = label.flowType
        if (type == null) {
            appFlowHandler.hasAttribute(name, id)
            return
        }
        handleSession(name, id, type, original)
    }

    private fun handleSession(
        flowName: String,
        flowId: String,
        flowType: String,
        original: FlowLabel,
    ) {
        val skip = shouldSkip(flowName, flowId, flowType) ?: return
        if (skip) {
            return
        }
        resolveCount(flowName, flowId, flowType, original)
    }

    private fun resolveCount(
        flowName: String,
        flowId: String,
        flowType: String,
        original: FlowLabel,
    ) {
        val count = appFlowHandler.getCounter(flowName)
            ?: return
        val maxCount = configuration.maxCount
        if (count < maxCount) {
            logWithinLimit(original.flowName, flowName, flowId, flowType)
        } else {
            logCount(original, maxCount)
        }
    }

    private fun checkTimestamp(event: AppEvent<*>): Boolean {
        val isSameTime = backgroundCheck.invoke(event.timing.timeStampMillis) == true
        if (isSameTime) logMessage((event.payload as FlowLabel).flowName)

        return isSameTime
    }

    private fun logMessage(message: String?) {
       message ?: return
       AppFlowLogWriter.logMessage(logger, message)
    }

    private fun shouldSkip(flowName: String, flowId: String, flowType: String): Boolean? {
        val sessionExists = appFlowHandler.putScopedAttribute(flowName, flowId, flowType) ?: return null

        return sessionExists
    }


    private fun logWithinLimit(
        message: String?,
        flowName: String,
        flowId: String,
        flowType: String
    ) {
        val hasCounter = appFlowHandler.hasScopedAttribute(flowName, flowId, flowType) ?: return
        if (hasCounter) return

        message?.let {
            logMessage(it)
        }
    }

    private fun logCount(label: FlowLabel, maxCount: Int) {
        AppFlowLogWriter.logCount(logger, label.flowName, label.flowId, maxCount)
    }
}
