package com.instabug.apm.networkinterception.external_network_trace

internal data class TraceIdentifiers(
    val spanId: Long,
    val traceId: Long,
    val headerValue: String,
)
