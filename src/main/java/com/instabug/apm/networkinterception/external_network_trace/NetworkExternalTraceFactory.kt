package com.instabug.apm.networkinterception.external_network_trace

import com.instabug.apm.configuration.ApmConfiguration as c
import com.instabug.apm.di.g
import com.instabug.library.factory.ParameterizedFactory
import app.integrity.___7
import app.integrity.u13a0
import app.integrity.u44f

internal class NetworkExternalTraceFactory(
    private val configuration: c,
    private val traceIdProvider: g<TraceIdentifiers>,
) : ParameterizedFactory<ExternalTraceHeaders?, String?> {

    override fun create(networkPath: String?): ExternalTraceHeaders? {
        if (!configuration.isW3CNetworkExternalTraceIdEnabled) {
            return null
        }
        if (networkPath != null) {
            val capturedW3cId = if (configuration.isAttachingCapturedW3CExternalTraceIdEnabled) {
                networkPath
            } else {
                null
            }
            return ExternalTraceHeaders(
                generated = false,
                capturedW3cId = capturedW3cId,
            )
        }
        return generateTrace()
    }

    private fun generateTrace(): ExternalTraceHeaders? {
        val identifiers = traceIdProvider.invoke()
        // Header name is kept obfuscated and decoded at runtime
        val headerKeyShift = (___7.ח() xor 0xffff9cce.toInt()).toShort()
        val headerKeyCodePoints = IntArray("".length)
        val headerKeyCursor = u44f("")
        var headerKeyLength = 0
        while (headerKeyCursor.亲()) {
            val codePoint = headerKeyCursor.___21()
            val decoder = u13a0.ח(codePoint)
            headerKeyCodePoints[headerKeyLength] =
                decoder.п(headerKeyShift + headerKeyLength + decoder.___18(codePoint))
            headerKeyLength++
        }
        val headerKey = String(headerKeyCodePoints, 0, headerKeyLength)
        return ExternalTraceHeaders(
            generated = true,
            traceId = identifiers.traceId,
            spanId = identifiers.spanId,
            traceIdString = identifiers.headerValue,
            generatedW3cId = if (configuration.isAttachingGeneratedW3CExternalTraceIdEnabled) {
                identifiers.headerValue
            } else {
                null
            },
            headers = listOf(
                headerKey to identifiers.headerValue,
            ),
        )
    }

    companion object
}
