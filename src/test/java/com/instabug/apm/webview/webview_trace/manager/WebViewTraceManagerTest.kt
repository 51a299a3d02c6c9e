package com.instabug.apm.webview.webview_trace.manager

import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfiguration
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** Web view traces: the enabled setting is applied whatever the app launch v2 flag says. */
class WebViewTraceManagerTest {

    @Test
    fun setEnabledAppliesTheSettingWithAppLaunchV2Off() {
        val applied = mutableListOf<Any?>()
        val apm = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApmConfiguration::class.java)) { _, m, _ ->
            m.name != "isAppLaunchV2Enabled"
        } as ApmConfiguration
        val trace = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebViewTraceConfiguration::class.java)) { _, m, args ->
            if (m.name == "setTraceEnabled") applied.add(args[0])
            m.returnType == Boolean::class.javaPrimitiveType
        } as WebViewTraceConfiguration
        WebViewTraceManager(trace, apm, { null }, { InternalLogger(apm) }, { it.run() }).setEnabled(false)
        assertEquals(listOf<Any?>(false), applied)
    }
}
