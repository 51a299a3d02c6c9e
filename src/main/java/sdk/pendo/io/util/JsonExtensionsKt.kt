package sdk.pendo.io.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import sdk.pendo.io.logging.PendoLogger

fun JSONArray.putValue(value: Any): JSONArray {
    try {
        when (value) {
            is Boolean -> put(value)
            is Double -> put(value)
            is Int -> put(value)
            is Long -> put(value)
            else -> {
                put(value)
            }
        }
    } catch (e: JSONException) {
        PendoLogger.e(e)
    }
    return this
}

fun JSONObject.putValue(name: String, value: Any): JSONObject {
    try {
        when (value) {
            is Boolean -> put(name, value)
            is Double -> put(name, value)
            is Int -> put(name, value)
            is Long -> put(name, value)
            else -> {
                put(name, value)
            }
        }
    } catch (e: JSONException) {
        PendoLogger.e(e)
    }
    return this
}
