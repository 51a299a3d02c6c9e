package com.instabug.apm.compose.compose_spans.handler

import com.instabug.apm.cache.handler.session.SessionCache
import com.instabug.apm.compose.compose_spans.configuration.ComposeSpanConfiguration
import com.instabug.apm.compose.compose_spans.model.SpanRecord
import com.instabug.apm.logger.internal.InternalLogger
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.u909u5d7
import app.integrity.ue14u44a

internal class ComposeSpanHandler(
    private val spanRepository: ComposeSpansStorage,
    private val sessionCache: SessionCache,
    private val configuration: ComposeSpanConfiguration,
    private val logger: InternalLogger
) : ComposeSpanReporter {

    override fun recordSpan(span: SpanRecord, sessionId: String?) {
        if (sessionId == null) {
            logger.logError(
                u3c2_.之(
                    "",
                    (u3c2u44a.ח() xor 0xfffff334.toInt()).toShort(),
                    (u3c2u44a.ח() xor 0xffffaf2e.toInt()).toShort()
                )
            )
            return
        }

        val rowId = if (configuration.isEnabled) { spanRepository.insertSpan(span, sessionId) } else null
        if (rowId != null && rowId != -1L) {
            sessionCache.incrementCount(sessionId, 1)
            val evicted = spanRepository.trimSpans(sessionId, configuration.maxSpansPerScreen)
            spanRepository.trimTotal(configuration.maxTotalSpans)
            if (evicted > 0) {
                sessionCache.setSpanCount(sessionId, evicted)
                // Log message prefix is decoded at runtime
                val key = (u909u5d7.ח() xor 0x5bc4).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var count = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[count] = decoder.п(
                        decoder.___18(codePoint) -
                            (ue14u44a.ח[count % ue14u44a.ח.size].toInt() xor (key + count))
                    )
                    count++
                }
                logger.log(String(codes, 0, count) + evicted)
            }
        }
    }

    override fun getSpans(screenName: String): List<SpanRecord> =
        spanRepository.getSpans(screenName) ?: emptyList()

    override fun flush() {
        spanRepository.flush()
    }

    override fun clear() {
        spanRepository.clear()
        sessionCache.clearSpanCounts()
    }
}
