package com.instabug.apm.screenloading.repo

import com.instabug.apm.cache.handler.uitrace.UiTraceCacheHandler
import com.instabug.apm.cache.model.PageTimingRecord
import com.instabug.apm.handler.uitrace.uiloading.UiLoadingHandler
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.sanitization.SanitizationHandler
import com.instabug.library.factory.Factory
import com.instabug.library.util.collections.LimitedLinkedHashmap

internal class ScreenLoadingCache(
    private val factory: Factory<UiLoadingHandler>,
    private val uiTraceCache: UiTraceCacheHandler,
    private val sanitizationHandler: SanitizationHandler<PageTimingRecord>,
) : ScreenLoadingRepository {

    private val entries = LimitedLinkedHashmap<String, ScreenLoadingEntry>(5)

    override fun clear() = entries.clear()

    override fun startPage(
        key: String,
        startTime: Long,
    ) {
        entries[key] ?: putEntry(key, startTime)
    }

    override fun endPage(key: String) {
        val entry = entries[key]
        entry?.let {
            computeDuration(it)
        }
        entries.remove(key)
    }

    override fun addCapture(key: String, capture: EventTimeMetricCapture): Boolean {
        val loadingHandler = entries[key]?.uiLoadingHandler?.also {
            it.attachCapture(capture)
        }
        return loadingHandler != null
    }

    override fun attachCaptureAt(key: String, capture: EventTimeMetricCapture, position: Int) {
        val loadingHandler = entries[key]?.uiLoadingHandler
        loadingHandler?.attachCapture(position, capture)
    }

    override fun attachLoadingCapture(key: String, capture: EventTimeMetricCapture) {
        // The capture is attached at position 9 only when the handler supports that position
        entries[key]?.uiLoadingHandler?.let {
            it.takeIf { it.supports(9) }?.also {
                it.attachCapture(9, capture)
            }
        }
    }

    override fun putEntry(
        uuid: String,
        startTime: Long,
    ) {
        entries[uuid] = ScreenLoadingEntry(factory.create(), startTime)
    }

    override fun endAll() {
        entries.forEach {
            computeDuration(it.value)
        }
        entries.clear()
    }

    private fun computeDuration(entry: ScreenLoadingEntry) = entry.uiLoadingHandler
        .timingRecord
        ?.takeIf { sanitizationHandler.isValid(it) }
        ?.let { uiTraceCache.calculateDuration(it, entry.startTime) }
}
