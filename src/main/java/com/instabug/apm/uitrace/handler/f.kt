package com.instabug.apm.uitrace.handler

import android.os.Build
import com.instabug.apm.cache.model.h
import com.instabug.apm.di.g
import com.instabug.library.BuildFieldsProvider

internal class f(
    @JvmField val a: g<com.instabug.apm.util.powermanagement.a?>,
    @JvmField val b: g<com.instabug.apm.util.powermanagement.c?>,
    @JvmField val c: g<com.instabug.apm.webview.webview_trace.manager.a?>,
    @JvmField val d: com.instabug.apm.handler.session.c
) : e {

    override fun a(
        dependencies: com.instabug.apm.uitrace.d
    ) {
        b(dependencies.b())
        a(dependencies.c())
        dependencies.d()?.let { traceHandler: com.instabug.apm.webview.webview_trace.handler.c ->
            c.invoke()?.let { webViewTraceManager: com.instabug.apm.webview.webview_trace.manager.a ->
                webViewTraceManager.b(traceHandler)
            }
        }
    }

    override fun a(
        dependencies: com.instabug.apm.uitrace.d,
        newTrace: com.instabug.apm.uitrace.model.a
    ) {
        b(dependencies, newTrace)
        dependencies.d()?.a()
        a(dependencies)
    }

    /**
     * Starts a UI trace: registers the power listeners, resets the UI hang
     * detection and fills the trace model from [data].
     */
    override fun a(
        dependencies: com.instabug.apm.uitrace.d,
        data: com.instabug.apm.uitrace.model.b
    ) {
        a(dependencies.b())
        dependencies.c().a()

        val traceSession: h = dependencies.a()
        traceSession.c(data.b())
        traceSession.e(data.d())
        traceSession.f(d.c()?.id)
        traceSession.a(data.a())
        traceSession.a(data.h())
        traceSession.d(data.c())
        traceSession.f(data.f())
        traceSession.e(data.e())
        traceSession.a(data.i())
    }

    private fun a(uiHangsDetector: com.instabug.apm.uitrace.uihangs.e) {
        uiHangsDetector.b()
        uiHangsDetector.d()
    }

    private fun a(event: com.instabug.apm.util.powermanagement.b) {
        a.invoke()?.let { powerSaveModeReceiver: com.instabug.apm.util.powermanagement.a ->
            powerSaveModeReceiver.a(event)
        }

        // The second listener is only used from API 21
        if (a()) {
            b.invoke()?.let { powerSaveModeReceiver2: com.instabug.apm.util.powermanagement.c ->
                powerSaveModeReceiver2.a(event)
            }
        }
    }

    private fun a(): Boolean {
        return BuildFieldsProvider.provideBuildVersion() >= Build.VERSION_CODES.LOLLIPOP
    }

    private fun b(dependencies: com.instabug.apm.uitrace.d, newTrace: com.instabug.apm.uitrace.model.a) {
        val traceSession: h = dependencies.a()

        traceSession.b(newTrace.d())
        traceSession.a(newTrace.b() - traceSession.n())

        if ((traceSession.g() ?: "") != newTrace.a()) {
            traceSession.a(newTrace.a())
        }

        traceSession.b(newTrace.c())
        traceSession.a(dependencies.c().c())
    }

    private fun b(event: com.instabug.apm.util.powermanagement.b) {
        a.invoke()?.let { powerSaveModeReceiver: com.instabug.apm.util.powermanagement.a ->
            powerSaveModeReceiver.b(event)
        }

        if (a()) {
            b.invoke()?.let { powerSaveModeReceiver2: com.instabug.apm.util.powermanagement.c ->
                powerSaveModeReceiver2.b(event)
            }
        }
    }
}
