package com.instabug.library.sessioncontroller

import org.json.JSONObject

/**
 * Whether the app controls the sessions itself (manual session start and stop), as the features response
 * last said.
 */
interface SessionStateStore {
    fun isEnabled(): Boolean

    fun handleSessionPayload(payload: JSONObject?)
}
