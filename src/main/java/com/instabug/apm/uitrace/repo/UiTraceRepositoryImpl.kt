package com.instabug.apm.uitrace.repo

import com.instabug.apm.cache.model.UiTrace
import com.instabug.apm.di.Provider
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.uitrace.UiTraceDependencies
import com.instabug.apm.uitrace.handler.TraceCallback
import com.instabug.apm.uitrace.handler.TraceHandler
import com.instabug.apm.uitrace.model.ScreenTrace
import com.instabug.apm.uitrace.model.UiTraceEvent
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.factory.ParameterizedFactory
import com.instabug.library.util.collections.LimitedLinkedHashmap
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u44f

/**
 * Default implementation of [TraceRepository] backed by an in-memory [LimitedLinkedHashmap].
 *
 * Manages cached UI traces: creation, event recording, stopping hang detection,
 * session ID propagation and flushing.
 */
internal class UiTraceRepositoryImpl(
    val handler: Provider<TraceCallback?>,
    val factory: Provider<ParameterizedFactory<UiTraceDependencies?, Long>?>,
    val logger: InternalLogger,
    val traceHandler: TraceHandler,
) : TraceRepository {

    companion object {
        private const val CACHE_SIZE = 5
    }

    private val cache by lazy { LimitedLinkedHashmap<String, UiTraceDependencies>(CACHE_SIZE) }

    /**
     * Returns the trace with the given ID, creating one if it doesn't exist.
     *
     * @param screenTraceId The trace ID to look up or create.
     * @param traceStartTime The start time for the new trace (only used if creating).
     */
    override fun getOrCreateTrace(screenTraceId: String, traceStartTime: Long): UiTraceDependencies? {
        return cache[screenTraceId] ?: createTrace(screenTraceId, traceStartTime)
    }

    /**
     * Finalizes a trace with [endTime] and removes it from the cache.
     *
     * @return The [UiTrace] of the ended trace, or null if the trace wasn't found or finalizing failed.
     */
    override fun endTrace(traceId: String, endTime: ScreenTrace): UiTrace? {
        val instance = cache[traceId]
        if (instance == null) {
            val seed = (_u5d7_4.ח() xor 0xfffffb18.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var length = 0
            while (cursor.亲()) {
                val ch = cursor.___21()
                val decoder = u13a0.ח(ch)
                codePoints[length] = decoder.п(decoder.___18(ch) - (seed + seed + seed + length))
                length++
            }
            logger.warn(String(codePoints, 0, length))
        }

        var timeShifts: UiTrace? = null
        instance?.let {
            try {
                flushUiEvent(instance, endTime)
                cache.remove(traceId)
                timeShifts = instance.session
            } catch (throwable: Throwable) {
                reportError(throwable)
            }
        }
        return timeShifts
    }

    /** Clears all cached traces and releases their resources, then notifies the callback. */
    override fun clearAll() {
        cache.forEach {
            traceHandler.release(it.value)
        }
        cache.clear()
        handler()?.onClear()
    }

    /**
     * Flushes all cached traces with the given end data, then clears the cache.
     *
     * @param flushTime The end data handed to every cached trace.
     */
    override fun flushAll(flushTime: ScreenTrace) {
        try {
            cache.forEach {
                flushUiEvent(it.value, flushTime)
            }
            cache.clear()
        } catch (throwable: Throwable) {
            reportError(throwable)
        }
    }

    /**
     * Applies the given session ID to every cached trace model that has no parent
     * and notifies the callback for each of them.
     *
     * @param sessionId The session ID to apply.
     */
    override fun applySessionId(sessionId: String) {
        try {
            cache.asSequence()
                .map { it.value.session }
                .filter { it.sessionId == null }
                .forEach {
                    it.setSessionId(sessionId)
                    handler()?.onCacheUpdated(it)
                }
        } catch (throwable: Throwable) {
            reportError(throwable)
        }
    }

    /** Stops and clears the hang detector of every cached trace, then notifies the callback. */
    override fun stopAllHangs() {
        cache.asSequence()
            .map { it.value.uiHangsDetector }
            .forEach {
                it.stop()
                it.reset()
            }

        handler()?.onHangsStopped()
    }

    /**
     * Routes a UI trace event into the cached trace identified by [traceId].
     * If the trace doesn't exist, it will be created with the event's timestamp.
     */
    override fun applyRecord(traceId: String, event: UiTraceEvent) {
        getOrCreateTrace(traceId, event.timestamp)?.let { trace ->
            traceHandler.record(trace, event)

            handler()?.onCacheUpdated(trace.session)
        }
    }

    /**
     * Creates a new trace instance for a non-blank ID with the given start time
     * and stores it in the cache.
     */
    override fun createTrace(screenTraceId: String, traceStartTime: Long): UiTraceDependencies? {
        if (screenTraceId.isNotBlank()) {
            factory()?.let {
                val instance = it.create(traceStartTime)
                if (instance != null) {
                    cache[screenTraceId] = instance
                    return instance
                }
            }
        }
        return null
    }

    /** Hands the given [instance] with an end date to the trace handler and notifies the callback. */
    private fun flushUiEvent(instance: UiTraceDependencies, endDate: ScreenTrace) {
        traceHandler.handle(instance, endDate)
        handler()?.onTraceDispatched(instance.session)
    }

    /**
     * Logs the [throwable] and records it as a non-fatal diagnostic event.
     *
     * @param throwable The error to report.
     */
    private fun reportError(throwable: Throwable) {
        logger.error((throwable.message ?: ""), throwable)
        IBGDiagnostics.reportNonFatal(
            throwable,
            throwable.message
        )
    }
}
