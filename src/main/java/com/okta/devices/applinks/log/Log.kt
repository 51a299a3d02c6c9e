package com.okta.devices.applinks.log

import com.okta.devices.api.log.DeviceLog

/**
 * Internal logging class. Relays events to a custom logger
 * if one has been set.
 * */

internal object Log {
    @JvmField
    var logger: DeviceLog =
        object : DeviceLog {}

    fun setCustomLogger(log: DeviceLog) {
        logger = log
    }

    fun v(
        tag: String,
        log: String = "",
        tr: Throwable? = null,
    ) = print(android.util.Log.VERBOSE, tag, log, tr)

    fun e(
        tag: String,
        log: String = "",
        tr: Throwable? = null,
    ) = print(android.util.Log.ERROR, tag, log, tr)

    fun w(
        tag: String,
        log: String = "",
        tr: Throwable? = null,
    ) = print(android.util.Log.WARN, tag, log, tr)

    fun i(
        tag: String,
        log: String = "",
        tr: Throwable? = null,
    ) = print(android.util.Log.INFO, tag, log, tr)

    fun d(
        tag: String,
        log: String = "",
        tr: Throwable? = null,
    ) = print(android.util.Log.DEBUG, tag, log, tr)

    private fun print(
        priority: Int,
        tag: String,
        log: String,
        tr: Throwable? = null,
    ) = logger.println(priority, tag, log, tr)
}
