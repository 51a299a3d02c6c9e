package com.instabug.library.model

import org.json.JSONObject

/** A message line of the SDK's disk log: its tag, text, class and time, written as JSON under those names. */
class LogMessage private constructor(
    val tag: String?,
    val message: String?,
    val className: String?,
    val timestamp: Long,
) : LogEntry {

    override fun toString(): String = JSONObject()
        .put("tag", tag)
        .put("message", message)
        .put("className", className)
        .put("timestamp", timestamp)
        .toString()

    class Builder {
        private var tag: String? = null
        private var message: String? = null
        private var className: String? = null
        private var timestamp: Long = 0L

        fun setTag(tag: String?) = apply { this.tag = tag }

        fun setMessage(message: String?) = apply { this.message = message }

        fun setClassName(className: String?) = apply { this.className = className }

        fun setTimestamp(timestamp: Long) = apply { this.timestamp = timestamp }

        fun build(): LogMessage = LogMessage(tag, message, className, timestamp)
    }
}
