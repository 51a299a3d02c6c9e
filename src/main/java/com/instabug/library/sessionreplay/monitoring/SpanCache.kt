package com.instabug.library.sessionreplay.monitoring

import com.instabug.library.internal.filestore.AllSpansSelector
import com.instabug.library.internal.filestore.CreateNewFile
import com.instabug.library.internal.filestore.CurrentSpanSelector
import com.instabug.library.internal.filestore.DataAggregator
import com.instabug.library.internal.filestore.DeleteOperation
import com.instabug.library.internal.filestore.MatchingIDSpanSelector
import com.instabug.library.internal.filestore.MultiSpanSelector
import com.instabug.library.internal.filestore.OldSpansSelector
import com.instabug.library.internal.filestore.OperationScopeBuilder
import com.instabug.library.internal.filestore.ReadJSONFromFile
import com.instabug.library.internal.filestore.SpansDirectory
import com.instabug.library.internal.filestore.WriteJSONToFile
import com.instabug.library.util.Callback
import com.instabug.library.util.DelayedInvoker
import com.instabug.library.util.extenstions.logDebug
import com.instabug.library.util.threading.OrderedExecutorService
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a
import java.util.concurrent.Callable
import java.util.concurrent.Future

internal class SpanCache(
    private val executor: OrderedExecutorService,
    private val handler: DelayedInvoker,
    private val spanFactory: SessionDirectoryStore.SessionDirectoryProvider
) : SessionCallback {

    private var currentSpan: SessionDirectoryStore? = null
    private val onSpanPublished = Callback<SessionMonitoringState> { state ->
        updateSpanAsync(this, state)
    }

    companion object {

        private fun clearAllSpans(spanCache: SpanCache): Boolean {
            val message = run {
                val key = (_u5d7_4.ח() xor 0xffff9a7e.toInt()).toShort()
                val offset = (_u5d7_4.ח() xor 0xffffd521.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val ch = cursor.___21()
                    val decoder = u13a0.ח(ch)
                    codePoints[index] = decoder.п(decoder.___18(ch) - (key + index) + offset)
                    index++
                }
                String(codePoints, 0, index)
            }
            val tag = run {
                val key = (u4eae.ח() xor 0x420c).toShort()
                val offset = (u4eae.ח() xor 0x113d).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val ch = cursor.___21()
                    val decoder = u13a0.ח(ch)
                    codePoints[index] = decoder.п(decoder.___18(ch) - (key + index) - offset)
                    index++
                }
                String(codePoints, 0, index)
            }
            message.logDebug(tag)
            OperationScopeBuilder(DeleteOperation()).onMultiSpans(OldSpansSelector()).execute(spanCache.currentSpan)
            val span = spanCache.spanFactory
            span.setCurrentSpanId(null)
            spanCache.currentSpan = span()
            return true
        }

        private fun publishSpan(spanCache: SpanCache, state: SessionMonitoringState) {
            spanCache.onSpanPublished.invoke(state)
        }

        private fun updateSpanAsync(spanCache: SpanCache, state: SessionMonitoringState) {
            spanCache.executor.execute(
                u4e4b_.ต(
                    "",
                    (u44au44a.ח() xor 0xffffa9ea.toInt()).toShort(),
                    (u44au44a.ח() xor 0xffffcbe3.toInt()).toShort()
                )
            ) { updateSpan(state, spanCache) }
        }

        private fun updateSpan(state: SessionMonitoringState, spanCache: SpanCache) {
            val message = run {
                val key = (u44au44a.ח() xor 0xffffd85e.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val ch = cursor.___21()
                    val decoder = u13a0.ח(ch)
                    codePoints[index] = decoder.п(decoder.___18(ch) - (key + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            message.logDebug(___8.ρ("", (_u5d7.ח() xor 0x402b).toShort(), (_u5d7.ח() xor 0x761d).toShort()))
            // write the state into the span whose id matches its session id
            val sessionReplayFileStoreUpdateScope = OperationScopeBuilder(
                WriteJSONToFile(
                    SessionFileSelector(),
                    state
                )
            )
            val selectorById = MatchingIDSpanSelector(state.sessionId)
            sessionReplayFileStoreUpdateScope
                .onSpan(selectorById)
                .execute(spanCache.currentSpan)
        }

        private fun scheduleDelayedPublish(spanCache: SpanCache, state: SessionMonitoringState) {
            spanCache.handler.invokeDelayed(spanCache.onSpanPublished, state, 3000)
        }

        private fun endSpan(spanCache: SpanCache) {
            val message = run {
                val key = (u4eb0u44a.ח() xor 0x60e0).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val ch = cursor.___21()
                    val decoder = u13a0.ח(ch)
                    codePoints[index] = decoder.п(
                        decoder.___18(ch) - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + index))
                    )
                    index++
                }
                String(codePoints, 0, index)
            }
            message.logDebug(
                u3c2_.之("", (___7.ח() xor 0xfffffbb9.toInt()).toShort(), (___7.ח() xor 0xffffd250.toInt()).toShort())
            )
            val span = spanCache.spanFactory
            span.setCurrentSpanId(null)
            spanCache.currentSpan = span()
        }

        private fun startSpan(spanId: String, spanCache: SpanCache) {
            val message = u3c2_.Й(
                "",
                (u3c2u44a.ח() xor 0xffffbcdf.toInt()).toShort(),
                (u3c2u44a.ח() xor 0xffffdd9b.toInt()).toShort()
            ) + spanId + ""
            val tag = run {
                val key = (_u5d7_4.ח() xor 0xffffc3be.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val ch = cursor.___21()
                    val decoder = u13a0.ח(ch)
                    codePoints[index] = decoder.п(key + index + decoder.___18(ch))
                    index++
                }
                String(codePoints, 0, index)
            }
            message.logDebug(tag)
            val span = spanCache.spanFactory
            span.setCurrentSpanId(spanId)
            spanCache.currentSpan = span()
            val sessionReplayFileStoreCreateScope = OperationScopeBuilder(CreateNewFile(SessionFileSelector()))
            sessionReplayFileStoreCreateScope.onSpan(CurrentSpanSelector())
                .execute(spanCache.currentSpan)
        }

        private fun deleteSpans(selector: MultiSpanSelector, spanCache: SpanCache) {
            u4ead_.ด("", (___7.ח() xor 0xffffc43d.toInt()).toShort(), (___7.ח() xor 0xffffa4b9.toInt()).toShort())
                .logDebug(
                    u90a_.Ꭱ(
                        "",
                        (u44au44a.ח() xor 0xfffff115.toInt()).toShort(),
                        (u44au44a.ח() xor 0xffff8197.toInt()).toShort()
                    )
                )
            val deleteOperationScope = OperationScopeBuilder(DeleteOperation())
            deleteOperationScope.onMultiSpans(selector).execute(spanCache.currentSpan)
        }

        private fun readSpans(
            aggregator: DataAggregator<*>,
            selector: MultiSpanSelector,
            spanCache: SpanCache
        ): List<*> {
            val message = u3c2_.之(
                "",
                (_u5d7_4.ח() xor 0xfffff69d.toInt()).toShort(),
                (_u5d7_4.ח() xor 0xffff8098.toInt()).toShort()
            )
            val tag = run {
                val key = (u909u5d7.ח() xor 0x55fa).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val ch = cursor.___21()
                    val decoder = u13a0.ח(ch)
                    codePoints[index] = decoder.п(decoder.___18(ch) - (key + key + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            message.logDebug(tag)
            val operationScope = OperationScopeBuilder(ReadJSONFromFile(SessionFileSelector(), aggregator))
            return operationScope.onMultiSpans(selector).execute(spanCache.currentSpan) ?: emptyList<Any?>()
        }

        private fun setCurrentSpan(spanCache: SpanCache, span: SessionDirectoryStore): Boolean {
            val message = run {
                val key = (u44au44a.ח() xor 0xffffcee1.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val ch = cursor.___21()
                    val decoder = u13a0.ח(ch)
                    codePoints[index] = decoder.п(decoder.___18(ch) - (key.toInt() xor index))
                    index++
                }
                String(codePoints, 0, index)
            }
            val tag = run {
                val key = (u3c2u44a.ח() xor 0xfffffb73.toInt()).toShort()
                val step = (u3c2u44a.ח() xor 0xffff8c75.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val ch = cursor.___21()
                    val decoder = u13a0.ח(ch)
                    val code = decoder.___18(ch)
                    codePoints[index] = decoder.п(
                        (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index * step)) + code
                    )
                    index++
                }
                String(codePoints, 0, index)
            }
            message.logDebug(tag)
            spanCache.currentSpan = span
            return true
        }

        private fun deleteAll(spanCache: SpanCache): Boolean {
            u13a0_.к("", (___7.ח() xor 0xffffca81.toInt()).toShort(), (___7.ח() xor 0xffffef00.toInt()).toShort())
                .logDebug(ue14u44a.ח("", (_u5d7_4.ח() xor 0xffffe1fc.toInt()).toShort()))
            val deleteScope = OperationScopeBuilder(DeleteOperation())
            deleteScope.onMultiSpans(AllSpansSelector()).execute(spanCache.currentSpan)
            return true
        }
    }

    override fun submitSpan(state: SessionMonitoringState) {
        executor.execute(
            u3c2_.之("", (___7.ח() xor 0xfffffa60.toInt()).toShort(), (___7.ח() xor 0xffffed61.toInt()).toShort())
        ) { publishSpan(this, state) }
    }

    override fun scheduleSpanPublish(state: SessionMonitoringState) {
        val taskName = run {
            val key = (u4eae.ח() xor 0x28f5).toShort()
            val offset = (u4eae.ח() xor 0x2d24).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val ch = cursor.___21()
                val decoder = u13a0.ח(ch)
                codePoints[index] = decoder.п(decoder.___18(ch) - (key + index) - offset)
                index++
            }
            String(codePoints, 0, index)
        }
        executor.execute(taskName) { scheduleDelayedPublish(this, state) }
    }

    override fun startSpanAsync(spanId: String) {
        val taskName = run {
            val key = (u4eb0u44a.ח() xor 0x68d2).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val ch = cursor.___21()
                val decoder = u13a0.ח(ch)
                val code = decoder.___18(ch)
                codePoints[index] = decoder.п(
                    (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index)) + code
                )
                index++
            }
            String(codePoints, 0, index)
        }
        executor.execute(taskName) {
            startSpan(spanId, this)
        }
    }

    override fun endSpanAsync() {
        executor.execute(ue14u44a.π("", (_u5d7.ח() xor 0x13cb).toShort())) { endSpan(this) }
    }

    override fun deleteSpansAsync(selector: MultiSpanSelector) {
        val taskName = run {
            val key = (u4eb0u44a.ח() xor 0x1b70).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val ch = cursor.___21()
                val decoder = u13a0.ח(ch)
                codePoints[index] = decoder.п(key + key + index + decoder.___18(ch))
                index++
            }
            String(codePoints, 0, index)
        }
        executor.execute(taskName) { deleteSpans(selector, this) }
    }

    override fun readSpansAsync(
        aggregator: DataAggregator<*>,
        selector: MultiSpanSelector
    ): Future<*> {
        val callable = Callable { readSpans(aggregator, selector, this) }
        return executor.submit(u3c2_.亰("", (u4eb0u44a.ח() xor 0x6f3f).toShort()), callable)
    }

    override fun shutdown(): Future<*> {
        val callable = Callable {
            clearAllSpans(this)
        }
        val taskName = run {
            val key = (u909u5d7.ח() xor 0x131d).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val ch = cursor.___21()
                val decoder = u13a0.ח(ch)
                codePoints[index] = decoder.п(key + key + key + index + decoder.___18(ch))
                index++
            }
            String(codePoints, 0, index)
        }
        return executor.submit(taskName, callable)
    }

    fun setSpanAsync(
        span: SessionDirectoryStore
    ): Future<*> {
        val callable = Callable { setCurrentSpan(this, span) }
        val taskName = run {
            val key = (_u5d7_4.ח() xor 0xffffbc19.toInt()).toShort()
            val step = (_u5d7_4.ח() xor 0xffffaa95.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val ch = cursor.___21()
                val decoder = u13a0.ח(ch)
                val code = decoder.___18(ch)
                codePoints[index] = decoder.п(
                    (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index * step)) + code
                )
                index++
            }
            String(codePoints, 0, index)
        }
        return executor.submit(taskName, callable)
    }

    override fun deleteAllAsync(): Future<*> {
        val callable = Callable { deleteAll(this) }
        return executor.submit(
            u13a0_.к("", (___7.ח() xor 0xffffee84.toInt()).toShort(), (___7.ח() xor 0xffffe0e3.toInt()).toShort()),
            callable
        )
    }

    override fun setSpan(directory: SpansDirectory): Future<*> {
        return setSpanAsync(directory as SessionDirectoryStore)
    }
}
