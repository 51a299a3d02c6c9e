package com.instabug.apm.networkinterception.external_network_trace

internal data class ExternalTraceHeaders(
    val generated: Boolean,
    val spanId: Long? = null,
    val traceId: Long? = null,
    val traceIdString: String? = null,
    val generatedW3cId: String? = null,
    val capturedW3cId: String? = null,
    val headers: List<Pair<String, String?>>? = null
)
