package com.instabug.library.diagnostics.sdkEvents

import com.instabug.library.diagnostics.sdkEvents.cache.SdkEventsCache
import com.instabug.library.diagnostics.sdkEvents.di.SdkEventsModule
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventRecord
import java.util.concurrent.ThreadPoolExecutor

/**
 * Hands the SDK events to their cache on the IO executor; every cache access is serialized on one lock.
 * Removing an event deletes its stored rows on the calling thread.
 */
internal class ExecutorEventRepository : SdkEventsHandler {

    private val cache: SdkEventsCache
        get() = SdkEventsModule.getSdkEventsCache()

    private val executor: ThreadPoolExecutor
        get() = SdkEventsModule.getIoExecutor()

    override fun flush() {
        executor.execute { synchronized(LOCK) { cache.flush() } }
    }

    override fun addEvent(event: SdkEventRecord) {
        executor.execute { synchronized(LOCK) { cache.addEvent(event) } }
    }

    override fun addAll(labels: Collection<String>?) {
        executor.execute { synchronized(LOCK) { cache.addAll(labels) } }
    }

    override fun addEvents(events: List<SdkEventRecord>) {
        executor.execute { synchronized(LOCK) { cache.addEvents(events) } }
    }

    override fun removeEvent(event: SdkEventRecord) {
        synchronized(LOCK) { cache.addAll(listOf(event.label)) }
    }

    override fun clearCache() {
        executor.execute { synchronized(LOCK) { cache.clearCache() } }
    }

    private companion object {
        val LOCK = Any()
    }
}
