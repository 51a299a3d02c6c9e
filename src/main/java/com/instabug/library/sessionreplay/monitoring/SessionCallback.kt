package com.instabug.library.sessionreplay.monitoring

import com.instabug.library.internal.filestore.DataAggregator
import com.instabug.library.internal.filestore.MultiSpanSelector
import com.instabug.library.internal.filestore.SpansDirectory
import java.util.concurrent.Future

/**
 * The session monitoring's span store, run on its own executor: one span (folder) per session holds the session's
 * monitoring state. The cache names its steps one way ([submitSpan], [readSpansAsync], [deleteSpansAsync]) and its
 * callers another ([publish], [submit], [drop]); the callers' names hand on to the cache's.
 */
interface SessionCallback {

    fun submitSpan(state: SessionMonitoringState)

    fun scheduleSpanPublish(state: SessionMonitoringState)

    fun startSpanAsync(spanId: String)

    fun endSpanAsync()

    fun deleteSpansAsync(selector: MultiSpanSelector)

    fun readSpansAsync(aggregator: DataAggregator<*>, selector: MultiSpanSelector): Future<*>

    fun shutdown(): Future<*>

    fun deleteAllAsync(): Future<*>

    fun setSpan(directory: SpansDirectory): Future<*>

    /** Stores the session's monitoring state in its span. */
    fun publish(state: SessionMonitoringState) = submitSpan(state)

    /** Reads the picked spans' states, one result a span. */
    @Suppress("UNCHECKED_CAST")
    fun <T> submit(aggregator: DataAggregator<T>, selector: MultiSpanSelector): Future<List<T?>> =
        readSpansAsync(aggregator, selector) as Future<List<T?>>

    /** Deletes the picked spans. */
    fun drop(selector: MultiSpanSelector) = deleteSpansAsync(selector)

}
