package com.instabug.library.util.extenstions

import android.net.Uri
import org.json.JSONException
import org.json.JSONObject

/** This string parsed as a JSON object, or null when it is none. */
fun String?.toJsonObject(): JSONObject? =
    this?.let {
        try {
            JSONObject(it)
        } catch (e: JSONException) {
            null
        }
    }

/** The (still encoded) query parameters of this URL by name, or null when it has no query. */
fun String.toQueryMap(): Map<String, String>? {
    val query = Uri.parse(this).encodedQuery ?: return null
    return query.split('&').filter { it.isNotEmpty() }.associate { param ->
        val separator = param.indexOf('=')
        if (separator < 0) param to "" else param.substring(0, separator) to param.substring(separator + 1)
    }
}
