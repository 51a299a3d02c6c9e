package com.instabug.apm.webview.webview_trace.handler

import com.instabug.apm.cache.handler.session.SessionCache
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfiguration
import com.instabug.apm.webview.webview_trace.model.WebViewTraceRecord
import app.integrity.___7
import app.integrity._u5d7
import app.integrity.u44d_
import app.integrity.ue14u44a

internal class WebViewTraceRecorder(
    private val traceRepository: WebViewTraceHandler,
    private val sessionCache: SessionCache,
    private val configuration: WebViewTraceConfiguration,
    private val logger: InternalLogger,
) : WebViewTraceEventHandler {

    override fun recordTrace(trace: WebViewTraceRecord, traceId: Long) {
        if (!configuration.enabled) return

        val key = traceRepository.getNameById(traceId)
        if (key == null) {
            logger.error(u44d_.___14("", (_u5d7.ח() xor 0x5e93).toShort()))
            return
        }

        val newRowId = traceRepository.insert(trace, traceId)
        if (newRowId == -1L) return

        sessionCache.addCount(key, 1)

        val stale = traceRepository.deleteByKeyAndId(key, configuration.maxPages)
        traceRepository.deleteById(configuration.maxEvents)

        if (stale > 0) {
            sessionCache.setCount(key, stale)
            logger.debug(ue14u44a.Љ("", (___7.ח() xor 0xffffadb6.toInt()).toShort()) + stale)
        }
    }

    override fun flush() {
        traceRepository.deleteAll()
        sessionCache.flush()
    }
}
