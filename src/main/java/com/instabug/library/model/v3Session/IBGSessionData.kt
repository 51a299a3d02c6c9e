package com.instabug.library.model.v3Session

import org.json.JSONObject

/**
 * What one feature adds to a v3 session's payload: its key and its data.
 */
data class IBGSessionData(
    val featureKey: String,
    val featureData: JSONObject
)
