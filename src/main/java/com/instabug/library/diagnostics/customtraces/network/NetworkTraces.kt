package com.instabug.library.diagnostics.customtraces.network

import com.instabug.library.diagnostics.customtraces.model.IBGCustomTrace
import org.json.JSONObject

/** Builds the body of a custom traces sync request from the traces. */
interface NetworkTraces {
    fun buildPayload(traces: List<IBGCustomTrace>): JSONObject
}
