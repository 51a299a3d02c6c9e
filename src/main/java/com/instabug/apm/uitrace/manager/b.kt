package com.instabug.apm.uitrace.manager

import android.content.Context
import com.instabug.apm.configuration.c
import com.instabug.apm.di.g
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.apm.util.d
import com.instabug.library.settings.SettingsManager
import com.instabug.library.tracking.InstabugInternalTrackingDelegate
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u44f
import app.integrity.u4eae
import java.util.concurrent.Executor

class b(
    val a: com.instabug.apm.uitrace.activitycallbacks.b,
    val b: g<com.instabug.apm.uitrace.activitycallbacks.a>,
    val c_3: g<com.instabug.apm.uitrace.handler.a>,
    val d_3: g<com.instabug.apm.uitrace.activitycallbacks.a?>,
    val e: c,
    val f: Executor,
    val g: com.instabug.apm.uitrace.repo.a,
    val h: InstabugInternalTrackingDelegate,
    val i: com.instabug.apm.util.device.a,
    val j: SettingsManager,
    val k: com.instabug.apm.logger.internal.a,
    val l: g<Context?>
) : a {


    override fun b() {
        f.execute {
            val logger = k
            try {
                i()
                j()
            } catch (throwable: Throwable) {
                val key = (_u5d7.ח() xor 0x6d26).toShort()
                val step = (_u5d7.ח() xor 0x4a4f).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[index] = decoder.п((index * step xor key.toInt()) + decoder.___18(codePoint))
                    index++
                }
                d.a(logger, String(codes, 0, index), throwable)
            }
        }
    }

    override fun a() {
        f.execute { d() }
    }

    var n: com.instabug.apm.uitrace.handler.a? = null

    var m: com.instabug.apm.uitrace.activitycallbacks.a? = null

    override fun a(traceName: String, timestamp: Long, elapsedTime: Long) {
        n?.b(traceName, timestamp, elapsedTime)
    }

    override fun b(traceName: String, timestamp: Long, elapsedTime: Long) {
        n?.c(traceName, timestamp, elapsedTime)
    }

    override fun c() {
        val microTime = g()
        f.execute {
            val logger = k
            try {
                h.currentActivity?.let { activity ->
                    this.g.a(com.instabug.apm.uitrace.util.c.a(activity, i, microTime))
                }
            } catch (throwable: Throwable) {
                val key = (u4eae.ח() xor 0x728b).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[index] = decoder.п(decoder.___18(codePoint) - (key + index))
                    index++
                }
                d.a(logger, String(codes, 0, index), throwable)
            }
        }
    }

    override fun d() {
        val logger = k
        try {
            if (f()) {
                d_3.invoke()?.let { callbacks ->
                    a(callbacks)
                }
            }
            if (e.e()) {
                m()
            }
        } catch (throwable: Throwable) {
            d.a(logger, u3c2_.亰("", (_u5d7.ח() xor 0x24e3).toShort()), throwable)
        }
    }

    private fun h(): Boolean {
        return j.getEarlyCurrentPlatform(l.invoke()) == 2
    }

    private fun f(): Boolean {
        return h() && e.K()
    }

    private fun g(): Long {
        val metric = EventTimeMetricCapture()
        return if (h()) metric.getMicroTime() else metric.getTimeStampMicro()
    }

    private fun e() {
        val repo = if (e.g()) null else g
        repo?.b()
    }

    private fun i() {
        if (e.e()) {
            m()
            e()
        } else {
            n()
        }
    }

    private fun j(): com.instabug.apm.uitrace.activitycallbacks.a? {
        val callbacks = d_3.invoke()
        return callbacks?.let {
            if (f()) a(it) else b(it)
        }
    }

    private fun a(callbacks: com.instabug.apm.uitrace.activitycallbacks.a): com.instabug.apm.uitrace.activitycallbacks.a {
        callbacks.c()
        this.a.a(callbacks)
        return callbacks
    }

    private fun b(callbacks: com.instabug.apm.uitrace.activitycallbacks.a): com.instabug.apm.uitrace.activitycallbacks.a {
        callbacks.b()
        this.a.b(callbacks)
        return callbacks
    }

    private fun k() {
        if (n == null) {
            // the handler is registered like any other activity callbacks
            n = c_3.invoke().also {
                a(it)
            }
        }
    }



    private fun l() {
        if (m == null) {
            m = b.invoke().let {
                a(it)
            }
        }
    }

    private fun m() {
        if (h()) l() else k()
    }

    private fun n() {
        p()
        o()
        this.g.a()
    }

    private fun o() {
        n?.let { b(it) }
        n = null
    }

    private fun p() {
        m?.let { b(it) }
        m = null
    }
}
