package com.instabug.crash.utils

import org.json.JSONObject

/** The JSON of a crash's error: its class, message, text and stack trace, and the given message. */
object CrashDetails {
    @JvmStatic
    @JvmOverloads
    fun toJson(error: Throwable, message: String? = null): JSONObject = JSONObject().apply {
        put("name", error.javaClass.name)
        put("exception", error.toString())
        error.message?.let { put("message", it) }
        message?.let { put("error_message", it) }
        put("stackTrace", error.stackTraceToString())
        error.cause?.let { put("cause", toJson(it)) }
    }
}
