package com.instabug.apm.uitrace.handler

import com.instabug.apm.cache.model.h
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.ue14u44a

/**
 * Saves UI traces to the cache and updates the UI trace data of the
 * trace's session once the trace is stored.
 */
internal class d(
    @JvmField val a: com.instabug.apm.cache.handler.uitrace.c,
    @JvmField val b: com.instabug.apm.cache.handler.session.c,
    @JvmField val c: com.instabug.apm.configuration.c,
    @JvmField val d: com.instabug.apm.logger.internal.a
) : c {

    override fun a(trace: h) {
        if (e(trace)) {
            f(trace)
        } else {
            val key = (u3c2u44a.ח() xor 0xfffff293.toInt()).toShort()
            val message = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val decoder = u13a0.ח(codePoint)
                val shift = decoder.___18(codePoint)
                message[index] = decoder.п((ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index)) + shift)
                index++
            }
            d.g(String(message, 0, index))
        }
    }

    override fun b() {
        a.b()
    }

    override fun b(trace: h) {
        trace.l() ?: return
        // Already stored in the cache
        if (d(trace)) return

        val updatedRows: Long = a.b(trace)
        if (updatedRows != -1L) {
            trace.b(1.toByte())
        }
    }

    override fun a() {
        a.a()
        b.c()
    }

    private fun c(trace: h): Boolean {
        return trace.a(4.toByte())
    }

    private fun d(trace: h): Boolean {
        return trace.a(1.toByte())
    }

    /**
     * Writes the trace to the cache: a trace that is not stored yet is
     * inserted, a stored one with a session id is updated.
     * Returns whether the cache was written.
     */
    private fun e(trace: h): Boolean {
        if (!d(trace)) {
            // Not stored yet: insert it and report whether that worked
            b(trace)
            return d(trace)
        }

        trace.l() ?: run {
            d.g(u3c2_.之("", (u4eb0u44a.ח() xor 0x4a34).toShort(), (u4eb0u44a.ח() xor 0xbc1).toShort()))
            return false
        }

        return a.a(trace) > 0
    }

    private fun f(trace: h): Unit? {
        val currentSessionId: String = trace
            .takeIf { d(it) }
            .let {
                it?.takeIf { c(it).not() } ?: return null
            }
            ?.l() ?: return null

        if (b.c(currentSessionId, 1)) {
            trace.b(4.toByte())
        }

        val uiTraceCount: Int = a.a(currentSessionId, c.D())

        if (uiTraceCount > 0) {
            b.m(currentSessionId, uiTraceCount)
        }

        a.b(currentSessionId)
        a.b(c.N())
        return Unit
    }
}
