package com.instabug.library.sessionreplay.monitoring

import com.instabug.library.internal.filestore.DataAggregator

import org.json.JSONObject

internal class SessionDataAggregator : DataAggregator<SessionMonitoringState> {

    @JvmField
    var payload: JSONObject? = null

    override fun add(payload: JSONObject) {
        this.payload = payload
    }

    override fun aggregate(): SessionMonitoringState? =
        payload?.let { SessionMonitoringState.Parser2.fromJson(it) }
}
