package com.instabug.apm.appflow.usecases

import com.instabug.apm.appflow.handler.AppFlowEventHandler
import com.instabug.apm.appflow.log.AppFlowLogWriter
import com.instabug.apm.appflow.validate.SanitizationUtils
import com.instabug.apm.appflow.validate.ValidationUtils
import com.instabug.apm.di.Provider
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.model.AppEvent
import com.instabug.apm.model.EventMapper
import com.instabug.apm.sanitization.SanitizationHandler
import com.instabug.apm.sanitization.Sanitizer
import com.instabug.library.core.eventbus.AppStateEvent

/**
 * Handles a single AppFlow event.
 *
 * Validates, sanitizes and maps the event, then passes it to
 * [AppFlowEventHandler] together with the current app state.
 */
class AppFlowEventUseCase(
    @JvmField val appFlowHandler: AppFlowEventHandler,
    @JvmField val logger: InternalLogger,
    @JvmField val primarySanitizer: SanitizationHandler<Unit>,
    @JvmField val secondarySanitizer: SanitizationHandler<String?>,
    @JvmField val sanitizer: Sanitizer<String?>,
    @JvmField val appStateProvider: Provider<AppStateEvent?>,
    @JvmField val backgroundCheck: UseCase<Long, Boolean?>
) : UseCase<AppEvent<String?>, Unit> {
    override fun invoke(input: AppEvent<String?>) {
        handleEvent(input)
    }

    /**
     * Processes one incoming [AppEvent].
     *
     * Steps:
     * 1. Primary check - skip if it fails.
     * 2. Validation & sanitization via [ValidationUtils] and [SanitizationUtils].
     * 3. Map with [EventMapper] and pass the event time to [backgroundCheck].
     * 4. Log via [logSession] and record via [evaluateEvent].
     */
    fun handleEvent(event: AppEvent<String?>) {
        takeIf { isEnabled() } ?: return // Skip if the primary check fails

        ValidationUtils.isValidModel(secondarySanitizer, event)
            .takeIf { it } ?: return

        val sanitized = SanitizationUtils.sanitizeModel(sanitizer, event) ?: return

        val mapped: AppEvent<String> = EventMapper.map(sanitized) ?: return

        backgroundCheck.invoke(mapped.timing.timeStampMillis)

        logSession(mapped)
        evaluateEvent(mapped)

    }

    /** Returns `true` when the primary check passes. */
    private fun isEnabled(): Boolean = primarySanitizer.isValid(Unit)

    /** A missing app state counts as background. */
    private fun isBackground( provider: Provider<AppStateEvent?>): Boolean {
        val stateEvent = provider.invoke()
        return if (stateEvent != null) {
            stateEvent is AppStateEvent.BackgroundAppStateEvent
        } else {
            true
        }
    }

    /** Logs the flow name when the handler reports success for it. */
    private fun logSession(event: AppEvent<String>) = run {
        val flowName = event.payload as String?
        appFlowHandler.setCounter(event.payload, 2)
            ?.takeIf { it }
            ?.let {
                flowName?.let { AppFlowLogWriter.logSession(logger, flowName) }
            }
    }

    /** Passes the flow name, timestamps and background state to the handler. */
    private fun evaluateEvent(event: AppEvent<String>): Boolean? {
        return appFlowHandler.recordDuration( event.payload, event.timing.timeStampMicro, event.timing.microTime, isBackground(appStateProvider))
    }
}
