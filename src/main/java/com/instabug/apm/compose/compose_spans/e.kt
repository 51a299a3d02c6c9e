package com.instabug.apm.compose.compose_spans

import com.instabug.apm.compose.ComposeEventDispatcher
import com.instabug.apm.compose.ComposeEventListener
import com.instabug.apm.compose.compose_spans.configuration.ComposeSpanConfiguration
import com.instabug.apm.compose.compose_spans.handler.ComposeSpanReporter
import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.logger.APMLogger
import com.instabug.library.factory.Factory
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.RandomSource
import integrity.SeedSource
import app.integrity.StringCursor
import java.util.concurrent.Executor

internal class e(
    private val a: ApmConfiguration,
    private val b: Executor,
    private val c: Factory<ComposeEventListener>,
    private val d: ComposeSpanConfiguration,
    private val e: ComposeSpanReporter,
) : ComposeSpanService {

    private var f: ComposeEventListener? = null

    override fun a() {
        b.execute { d() }
    }

    override fun a(enabled: Boolean) {
        when {
            !a.isFeatureEnabledLocally() -> {
                // Decodes the obfuscated error message
                val key = (RandomSource.next() xor 0xffffaedd.toInt()).toShort()
                val step = (RandomSource.next() xor 0xfffff00e.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    codePoints[i] = decoder.fromValue(decoder.toValue(codePoint) - (key + i) - step)
                    i++
                }
                APMLogger.e(String(codePoints, 0, i))
            }
            !a.isFeatureFlagOn() -> {
                // Decodes the obfuscated error message
                val key = (SeedSource.next() xor 0xffffdf7c.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    codePoints[i] = decoder.fromValue(key + key + key + i + decoder.toValue(codePoint))
                    i++
                }
                APMLogger.e(String(codePoints, 0, i))
            }
            !d.b() -> {
                // Decodes the obfuscated error message
                val key = (KeySource.next() xor 0xffff88d0.toInt()).toShort()
                val step = (KeySource.next() xor 0xffffe031.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.of(codePoint)
                    codePoints[i] = decoder.fromValue(decoder.toValue(codePoint) - ((i * step) xor key.toInt()))
                    i++
                }
                APMLogger.e(String(codePoints, 0, i))
            }
            else -> {
                b(enabled)
            }
        }
    }

    override fun b() {
        b.execute {
            if (d.isEnabled) {
                d()
                c()
            } else {
                e()
                e.clear()
            }
        }
    }

    private fun b(enabled: Boolean) {
        d.b(enabled)
        b()
    }

    private fun c() {
        if (!d.e()) {
            e.flush()
        }
    }

    private fun d() {
        synchronized(this) {
            if (f == null && d.isEnabled) {
                f = c.create()
                ComposeEventDispatcher.addListener(f!!)
            }
        }
    }

    private fun e() {
        synchronized(this) {
            f?.let {
                ComposeEventDispatcher.removeListener(it)
                f = null
            }
        }
    }
}
