package sdk.pendo.io.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import sdk.pendo.io.logging.PendoLogger

/** Puts a value into a device-info object; a value that JSON can't hold is logged and left out. */
fun putValue(json: JSONObject, key: String, value: Any?) {
    try {
        json.put(key, value)
    } catch (e: JSONException) {
        PendoLogger.w(e, e.message)
    }
}

@JvmName("putObjectValue")
fun JSONObject.putValue(key: String, value: Any?) = putValue(this, key, value)

fun JSONArray.putValue(value: Any?) {
    try {
        put(value)
    } catch (e: JSONException) {
        PendoLogger.w(e, e.message)
    }
}
