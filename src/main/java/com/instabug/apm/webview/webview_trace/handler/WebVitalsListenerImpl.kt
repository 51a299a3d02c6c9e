package com.instabug.apm.webview.webview_trace.handler

import com.instabug.apm.webview.vital.WebVitalsListener
import com.instabug.apm.webview.webview_trace.model.event.MetricTraceEvent
import java.util.concurrent.Executor
import app.integrity.___7
import app.integrity.u13a0
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.u90a_
import app.integrity.ue14u44a

internal class WebVitalsListenerImpl(
    private val traceId: Long,
    private val handler: EventSink,
    private val executor: Executor,
) : WebVitalsListener {

    override fun onCls(value: Double) {
        postEvent(MetricTraceEvent(u90a_.अ("", (___7.ח() xor 0xffff9a59.toInt()).toShort()), value))
    }

    override fun onLCP(value: Double) {
        postEvent(MetricTraceEvent(ue14u44a.___13("", (u4eb0u44a.ח() xor 0x3821).toShort()), value * 1000))
    }

    override fun onFid(value: Double) {
        val scaled = value * 1000
        val seed = (u4eb0u44a.ח() xor 0x1013).toShort()
        val step = (u4eb0u44a.ח() xor 0x17be).toShort()
        // Builds the string code point by code point
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val charCodec = u13a0.ח(codePoint)
            val base = charCodec.___18(codePoint)
            codePoints[index] = charCodec.п(
                (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + seed + index * step)) + base
            )
            index++
        }
        postEvent(MetricTraceEvent(String(codePoints, 0, index), scaled))
    }

    private fun postEvent(event: MetricTraceEvent) {
        executor.execute {
            handler.onEvent(traceId, event)
        }
    }
}
