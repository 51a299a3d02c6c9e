package com.instabug.library.diagnostics.mappers

import com.instabug.library.networkv2.request.RequestParameter

/* Request mappers needed for synchronizing diagnostics data with the servers */

fun Pair<*, *>.getRequestParameter(): RequestParameter<*> {
    return first as RequestParameter<*>
}

fun Pair<*, *>.isEmptyPayload(): Boolean {
    return second as Boolean
}
